/*
 * Holds the string keys, integer codes and Y/N flags that the app's settings code shares, plus
 * four static helpers that keep no state between calls. isSupportFlashPlay checks the running
 * device's model and brand against fixed values. getDefaultNotiSound reads the system's default
 * notification sound URI. getThemeColorList builds the selectable theme palette from app
 * resources, and getSettingYN turns a boolean into one of the Y or N constants. Every field is
 * static final and set at class load, so the helpers can be called in any order.
 */
package net.daum.android.cafe.util.setting;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.ThemeColor;

/**
 * Every member is static, so callers use the class name directly and nothing here depends on an
 * instance.
 */
public class Setting {
	public static final String LAB_API_URL_INDEX_PREFERENCE_KEY = "apiUrlIndex";
	public static final String LAB_USE_HARDWARE_ACCELERATION_PREFERENCE_KEY = "useHardwareAcceleration";
	public static final String LAB_USE_LAYOUT_INSPECTOR = "useLayoutInspector";
	public static final String LAB_USE_LAYOUT_INSPECTOR_GUIDE = "useLayoutInspectorGuide";
	public static final String LAB_USE_FALLING_EFFECT_LAYER = "fallingEffectLayer";
	public static final String LAB_USE_HOME_ANIMATION = "homeAnimationSetting";
	public static final String LAB_HOME_ANIMATION_EFFECT = "homeAnimationEffect";
	public static final String LAB_CUSTOMIZE_FONT_PATH = "useCustomizeFontPath";
	public static final String LAB_CUSTOMIZE_FONT_NAME = "useCustomizeFontName";

	public static final String THEME_USE_PREFERENCE_KEY = "themeUse";
	public static final String THEME_COLOR_PREFERENCE_KEY = "themeColor";
	public static final String THEME_SUB_COLOR_PREFERENCE_KEY = "themeSubColor";
	public static final String THEME_BADGE_COLOR_PREFERENCE_KEY = "themeBadgeColor";
	/**
	 * LARGE_SIZE and NORMAL_SIZE use the same 0 and 1 as FONT_LARGE_SIZE and FONT_NORMAL_SIZE
	 * below, so either pair reads back the same value.
	 */
	public static final int LARGE_SIZE = 0;
	public static final int NORMAL_SIZE = 1;

	/**
	 * Several keys here and further down end in an underscore, unlike the rest; this class never
	 * appends anything to them itself.
	 */
	public static final String BOARD_ROLECODE_PREFERENCE_KEY = "isReadRolecodeSetting_";
	public static final String BOARD_ALLOW_PREVIEW_PREFERENCE_KEY = "isReadAllowPreviewSetting_";
	public static final String MY_CAFE_DEFAULT_TAB_PREFERENCE_KEY = "isMyCafeDefaultTabSetting";

	public static final String POPULAR_LIST_MODE_CURRENT_STATE_PREFERENCE_KEY = "popularListModeCurrentState";

	public static final String BOARD_ARTICLE_TITLE_FONT_SIZE_PREFERENCE_KEY = "articleTitleFontSize";
	public static final String BOARD_HIDE_NOTICE_PREFERENCE_KEY = "isHideNoticeSetting_";
	public static final String BOARD_HIDE_HOME_NOTICE_PREFERENCE_KEY = "isHideHomeNoticeSetting_";
	public static final String BOARD_HIDE_RECENT_BOARD_PREFERENCE_KEY = "isHideRecentBoard";

	public static final String PUSH_SHARED_PREFERENCE_KEY = "isPushSetting";//push 허용 여부
	public static final String PUSH_USER_ALIM_PREFERENCE_KEY = "pushUserAlim_";
	public static final String PUSH_NOTICE_SOUND_SHARED_PREFERENCE_KEY = "pushNotiSound";
	public static final String PUSH_NOTICE_SOUND_IS_CUSTOMIZE_PREFERENCE_KEY = "pushNotiSoundIsCustom";
	public static final String PUSH_NOTICE_PREVIEW_SHARED_PREFERENCE_KEY = "previewNotice";
	public static final String PUSH_SOUND_SHARED_PREFERENCE_KEY = "pushSoundSetting";//푸쉬 설정
	public static final String PUSH_NEWSFEED_NOTICE_SHARED_PREFERENCE_KEY = "isNewsfeedPushNoticeSetting";//푸쉬 설정

	public static final String WRITE_COPY_SHARED_PREFERENCE_KEY = "isWriteCopySetting_";
	public static final String WRITE_ATTACH_IMAGE_PREFERENCE_KEY = "isWriteAttachImageSetting_";
	public static final String WRITE_SCRAP_PREFERENCE_KEY = "isWriteScrapSetting_";
	public static final String READ_ARTICLE_FONT_SIZE_PREFERENCE_KEY = "articleFontSize";
	public static final String READ_COMMENT_FONT_SIZE_PREFERENCE_KEY = "commentFontSize";
	public static final String READ_ARTICLE_IMAGE_SIZE_PREFERENCE_KEY = "articleImageSize";
	public static final String READ_CONTENT_ONLY_PREFERENCE_KEY = "contentOnly";
	public static final String READ_SLIDE_ARTICLE_PREFERENCE_KEY = "isSlideArticleSetting";
	public static final String READ_ORIGINAL_IMAGE_PREFERENCE_KEY = "isOriginalImageSettinf_";

	public static final String PRIVATE_LOCK_SCREEN_ACTIVE_PREFERENCE_KEY = "isLockScreenActive";
	public static final String PRIVATE_USE_LOCK_SCREEN_PREFERENCE_KEY = "isLockScreenSetting";
	public static final String PRIVATE_USE_LOCK_SCREEN_FINGERPRINT_KEY = "isLockFingerPrintSetting";
	public static final String PRIVATE_USE_LOCK_SCREEN_FINGERPRINT_FIRST_TIME_KEY = "isLockFingerPrintFirstTimeSetting";
	public static final String PRIVATE_LOCK_SCREEN_PW_PREFERENCE_KEY = "lockScreenPw";
	public static final String PRIVATE_LOCK_SCREEN_ENCRYPTED_PW_PREFERENCE_KEY = "lockScreenEncryptedPw";

	public static final String SEARCH_HISTORY_PREFERENCE_KEY = "isUsingSearchHistory";
	public static final String START_PAGE_PREFERENCE_KEY = "isStartPageSetting";
	public static final String DAUMID_MIGRATE_SETTINGS_IS = "daumIdMigrateSettingsIs";


	/**
	 * The font codes are plain ints with no range check in this class, so any int outside 0 and 1
	 * has no named meaning here.
	 */
	public static final int FONT_LARGE_SIZE = 0;
	public static final int FONT_NORMAL_SIZE = 1;
	/**
	 * ALL, MYCAFE and MYNOTICE share one numbering with HOME (0) and POPULARARTICLE (1) below,
	 * filling 0 to 3; ALL and HOME both equal 0, so a stored 0 cannot tell them apart.
	 */
	public static final int ALL = 0;
	public static final int MYCAFE = 2;
	public static final int MYNOTICE = 3;

	public static final String INIT_INFO_PREFERENCE_KEY = "initInfo";

	/**
	 * TRUE and FALSE equal the boolean literals, and Y and N are the only two strings getSettingYN
	 * returns; string checks against them must use equals and are case-sensitive, so "y" matches
	 * neither.
	 */
	public static final boolean TRUE = true;
	public static final boolean FALSE = false;
	public static final String Y = "Y";
	public static final String N = "N";

	/**
	 * All four defaults here are 0, the same as DEFAULT_INT_VALUE, except the non-login start
	 * page, which is 1.
	 */
	public static final int DEFAULT_WRITE_ATTACH_IMAGE_FLAG = 0;//첨부사진사용안함
	public static final int DEFAULT_MY_CAFE_TAB_FLAG = 0;//MY 카페 탭 0번째 (전체카페)
	/**
	 * DEFAULT_START_LOGIN_USER (0) and DEFALLT_START_NOT_LOGIN_USER (1) hold the same numbers as
	 * HOME (0) and POPULARARTICLE (1) below.
	 */
	public static final int DEFAULT_START_LOGIN_USER = 0;//메뉴설정 0번째 (HOME)
	public static final int DEFALLT_START_NOT_LOGIN_USER = 1;//비회원, 메뉴설정 1번째 (인기글)
	public static final int DEFAULT_INT_VALUE = 0;

	//알림 소리설정
	public static final int SOUND_SETTING_SIZE = 4;
	public static final int HOME = 0;
	public static final int POPULARARTICLE = 1;
	/**
	 * The sound codes run from 0 to 3, matching SOUND_SETTING_SIZE of 4: SOUND_ONLY is 1,
	 * VIBRATE_ONLY 2 and MUTE 3, while code 0 has no named constant in this class. SOUND_ONLY
	 * shares the value 1 with POPULARARTICLE, so the two sets of codes only make sense in their
	 * own context.
	 */
	public static final int MUTE = 3;
	public static final int SOUND_ONLY = 1;
	public static final int VIBRATE_ONLY = 2;

	public static final String NOTICE_COUNT_PREFERENCE_KEY = "noticeCount"; // 알림 카운트
	public static final String PUSH_GCM_TOKEN_PREFERENCE_KEY = "gcmTokenString"; //gcmtoken 정보.
	public static final String PUSH_GCM_TOKEN_REGIST_FAIL_KEY = "gcmTokenRegistFail";    //gcm회원등록 실패여부.
	public static final String IS_UPDATE_APP = "isUpdateApp";

	public static final String PRIVATE_FIRST_USE_LOCK_SCREEN_PREFERENCE_KEY = "isFirstUsePrivate"; //게시판 잠금기능 첫 사용 여부

	public static final String READ_AUTO_FLASH_PLAY_PREFERENCE_KEY = "autoFlashPlaySetting";  //flash 자동재생여부

	public static final String APP_UPDATE_VERSION_CODE_PREFERENCE_KEY = "appUpdateVersionCode";
	public static final String APP_LATEST_VERSION_INFO = "appLatestVersion";
	public static final String APP_LATEST_VERISON_CODE = "appLatestVersionCode";
	public static final String APP_DISPLAY_LANGUAGE = "appDisplayLanguage";
	public static final String APP_HOME_JSON_VERSION = "apphomeJsonVersion";
	public static final String APP_HOME_JSON = "apphomeJsonString";
	public static final String APP_HOME_DEFAULT_IMAGE_ID = "appHomeDefaultImageId";
	public static final String APP_HOME_DEFAULT_IMAGE_SIZE = "appHomeDefaultImageSize";
	public static final String APP_HOME_BACKGROUND_CUSTOM = "appHomeBackgroundCustom";
	public static final String APP_LATEST_GCM_AVILIABLE = "appLatestGCMTokenHas";
	public static final String APP_LATEST_NOTICE_URL = "appLatestNoticeURL";  //최신 전체 알림메시지 URL

	public static final String IS_READ_FEED = "isReadFeed"; //피드를 한번이라도 확인했다면 true
	public static final String NOTICE_CHAT_COUNT = "noticeChatCount";
	public static final String NOTICE_CAFE_ACTION_COUNT = "noticeCafeActionCount";
	public static final String NOTICE_NEW_ARTICLE_COUNT = "noticeNewArticleCount";
	public static final String SCHEDULE_TUTORIAL = "scheduleTutorial";

	/* 카페별 - 멤버로 가입된 적이 있는지 여부 */
	public static final String JOINED_ANY_CAFE = "JOINED_ANY_CAFE_";
	
	public static final String PUSH_KEYWORD_FEED_PREFERENCE_KEY = "pushKeywordFeed_";
	public static final String PUSH_INTEREST_FEED_PREFERENCE_KEY = "pushInterestFeed_";
	public static final String PUSH_USER_FEED_PREFERENCE_KEY = "pushUserFeed_";
	public static final String SHOW_KEYWORD_NOTI_TOOLTIP_PREFERENCE_KEY = "showKeywordNotiTooltipOnce";

    public static final String SEARCH_RECENT_KEYWORD_IS_ON = "searchRecentKeywordsIsOn";

    //아이콘 배지 설정
    public static final String TAB_HOME_BADGE_IS_ON = "tabHomeBadgeIsOn";
    public static final String TAB_POPULAR_BADGE_IS_ON = "tabPopularBadgeIsOn";
    public static final String TAB_MY_CAFE_BADGE_IS_ON = "tabMyCafeBadgeIsOn";
    public static final String TAB_MY_NOTICE_BADGE_IS_ON = "tabMyNoticeBadgeIsOn";
    public static final String TAB_SETTING_BADGE_IS_ON = "tabSettingBadgeIsOn";

    public static final String FAN_CAFE_FIRST_CHEERUP_IS = "fanCafeFirstCheerupIs";	//응원글 안내 string
    public static final String PUSH_HOTPLY_PREFERENCE_KEY = "hotplyAlim_";
    public static final String PUSH_HOTPLY_TUTORIAL = "hotplyAlimTutial_";
    public static final String PUSH_BBS_FEED_PREFERENCE_KEY = "pushBbsFeed_";
    public static final String PUSH_MEMO_LONG_PRESS_TUTORIAL = "memoLongPressTutorial_";
    public static final String PUSH_BBS_ALIM_PREFERENCE_KEY = "pushBbsAlim_";

    public static final String PUSH_MESSAGE_LIST_PREFERENCE_KEY = "pushMessageList";

    public static final String PRIVATE_TOP_APP_WENT_TO_BG_PREFERENCE_KEY = "isAppWentToBg";
    public static final String PRIVATE_TOP_ACTIVITY_UNIQUE_ID_PREFERENCE_KEY= "isTopActivity";


    /**
     * Exact model strings that isSupportFlashPlay compares with Build.MODEL; the match is
     * whole-string and case-sensitive, so a model string with an extra suffix is not caught.
     * Adding an entry here is enough to exclude one more model.
     */
    public static final String[] FLASH_BUG_PHONEMODEL = {"SM-N900S", "SM-N900L", "SM-N900K",  //	SM-N900S	삼성 갤럭시 노트3	S	SKT
            "SHV-E330L", "SHV-E330K", "SHV-E330S",	//삼성 갤럭시 하모니	LGU+ KT	SKT
            "SHV-E300L", "SHV-E300K", "SHV-E300S",	//삼성 갤럭시 S4 LTE-A	LGU+ KT	SKT
            };

    /**
     * Returns false when the device model equals any listed entry or the brand equals the fixed
     * brand string, and true otherwise; it reads only Build fields, so the result never changes
     * while the app runs.
     */
    public static boolean isSupportFlashPlay() {
        // The count is nine here, so the loop body always runs at least once.
        int count = Setting.FLASH_BUG_PHONEMODEL.length;
        for (int i = 0; i < count; i++) {
            // equals is called on the array entry, so a null Build.MODEL just fails to match
            // instead of throwing.
            if (Setting.FLASH_BUG_PHONEMODEL[i].equals(android.os.Build.MODEL)) {
                return false;
            }

            // This test does not use i, so it runs on the very first pass: a device of that brand
            // returns false at i = 0 whatever its model, and on later passes the test only repeats
            // with the same result.
            if ("samsung".equals(Build.BRAND)) {
                return false;
            }
        }

        // Reached only when the model matched none of the nine entries and every brand test
        // failed; for example, an unlisted model from another brand gets true.
        return true;
    }

    /**
     * Gives the current default notification sound as a URI string, or an empty string when the
     * system reports none.
     */
    public static String getDefaultNotiSound(Context context) {
        // getActualDefaultRingtoneUri can return null when no default notification sound is set,
        // which the check below handles.
        Uri soundUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        // Starting from an empty string keeps the return value non-null, so callers test for
        // emptiness rather than null.
        String notiSound = "";
        if (soundUri != null) {
            notiSound = soundUri.toString();
        }
        return notiSound;
    }

    /**
     * Builds the full list of selectable themes on every call from resource ids; the only resource
     * it actually loads is the first entry's name.
     */
    public static ArrayList<ThemeColor> getThemeColorList(Context context) {
        ArrayList<ThemeColor> themeColors = new ArrayList<>();
        // Only the first entry's name comes from a localized string resource; the other 22 names
        // are fixed English strings that stay the same in every locale.
        String defaultColor = context.getResources().getString(R.string.ColorSettingFragment_default_theme);
        // Each entry passes two strings, three color resources and two drawable resources in one
        // fixed order, and each position in the list matches the number in its first drawable
        // name, 00 through 22; the second drawable always carries an _s suffix.
        themeColors.add(new ThemeColor(defaultColor, "white", R.color.tabbar_badge_red, R.color.theme_color_default, R.color.theme_sub_color_default, R.drawable.img_theme_00_basic, R.drawable.img_theme_00_default_s));
        // Entries 1 through 14 pass R.color.tabbar_badge_white as the third argument, while entry
        // 0 and entries 15 through 22 pass tabbar_badge_red.
        themeColors.add(new ThemeColor("pink", "tabbar_background_pink", R.color.tabbar_badge_white, R.color.theme_color_pink, R.color.theme_sub_color_pink, R.drawable.img_theme_01_pink, R.drawable.img_theme_01_pink_s));
        themeColors.add(new ThemeColor("hot pink", "tabbar_background_hot_pink", R.color.tabbar_badge_white, R.color.theme_color_hot_pink, R.color.theme_sub_color_hot_pink, R.drawable.img_theme_02_hotpink, R.drawable.img_theme_02_hotpink_s));
        themeColors.add(new ThemeColor("red", "tabbar_background_red", R.color.tabbar_badge_white, R.color.theme_color_red, R.color.theme_sub_color_red, R.drawable.img_theme_03_red, R.drawable.img_theme_03_red_s));
        themeColors.add(new ThemeColor("orange", "tabbar_background_orange", R.color.tabbar_badge_white, R.color.theme_color_orange, R.color.theme_sub_color_orange, R.drawable.img_theme_04_orange, R.drawable.img_theme_04_orange_s));
        themeColors.add(new ThemeColor("yellow", "tabbar_background_yellow", R.color.tabbar_badge_white, R.color.theme_color_yellow, R.color.theme_sub_color_yellow, R.drawable.img_theme_05_yellow, R.drawable.img_theme_05_yellow_s));
        themeColors.add(new ThemeColor("green yellow", "tabbar_background_green_yellow", R.color.tabbar_badge_white, R.color.theme_color_green_yellow, R.color.theme_sub_color_green_yellow, R.drawable.img_theme_06_greenyellow, R.drawable.img_theme_06_greenyellow_s));
        themeColors.add(new ThemeColor("emerald", "tabbar_background_emerald", R.color.tabbar_badge_white, R.color.theme_color_emerald, R.color.theme_sub_color_emerald, R.drawable.img_theme_07_emerald, R.drawable.img_theme_07_emerald_s));
        themeColors.add(new ThemeColor("sky blue", "tabbar_background_sky_blue", R.color.tabbar_badge_white, R.color.theme_color_sky_blue, R.color.theme_sub_color_sky_blue, R.drawable.img_theme_08_skyblue, R.drawable.img_theme_08_skyblue_s));
        themeColors.add(new ThemeColor("blue", "tabbar_background_blue", R.color.tabbar_badge_white, R.color.theme_color_blue, R.color.theme_sub_color_blue, R.drawable.img_theme_09_blue, R.drawable.img_theme_09_blue_s));
        themeColors.add(new ThemeColor("indigo", "tabbar_background_indigo", R.color.tabbar_badge_white, R.color.theme_color_indigo, R.color.theme_sub_color_indigo, R.drawable.img_theme_10_indigo, R.drawable.img_theme_10_indigo_s));
        themeColors.add(new ThemeColor("violet", "tabbar_background_violet", R.color.tabbar_badge_white, R.color.theme_color_violet, R.color.theme_sub_color_violet, R.drawable.img_theme_11_violet, R.drawable.img_theme_11_violet_s));
        themeColors.add(new ThemeColor("lilac", "tabbar_background_lilac", R.color.tabbar_badge_white, R.color.theme_color_lilac, R.color.theme_sub_color_lilac, R.drawable.img_theme_12_lilac, R.drawable.img_theme_12_lilac_s));
        themeColors.add(new ThemeColor("grey", "tabbar_background_grey", R.color.tabbar_badge_white, R.color.theme_color_grey, R.color.theme_sub_color_grey, R.drawable.img_theme_13_grey, R.drawable.img_theme_13_grey_s));
        themeColors.add(new ThemeColor("brown", "tabbar_background_brown", R.color.tabbar_badge_white, R.color.theme_color_brown, R.color.theme_sub_color_brown, R.drawable.img_theme_14_brown, R.drawable.img_theme_14_brown_s));
        // From this entry to the end, the lighter themes go back to tabbar_badge_red, the same as
        // the default entry at index 0.
        themeColors.add(new ThemeColor("light grey", "tabbar_background_light_grey", R.color.tabbar_badge_red, R.color.theme_color_light_grey, R.color.theme_sub_color_light_grey, R.drawable.img_theme_15_lightgrey,  R.drawable.img_theme_15_lightgrey_s));
        themeColors.add(new ThemeColor("light blue", "tabbar_background_light_blue", R.color.tabbar_badge_red, R.color.theme_color_light_blue, R.color.theme_sub_color_light_blue, R.drawable.img_theme_16_lightblue, R.drawable.img_theme_16_lightblue_s));
        themeColors.add(new ThemeColor("light green", "tabbar_background_light_green", R.color.tabbar_badge_red, R.color.theme_color_light_green, R.color.theme_sub_color_light_green, R.drawable.img_theme_17_lightgreen,  R.drawable.img_theme_17_lightgreen_s));
        themeColors.add(new ThemeColor("light orange", "tabbar_background_light_orange", R.color.tabbar_badge_red, R.color.theme_color_light_orange, R.color.theme_sub_color_light_orange, R.drawable.img_theme_18_lightorange, R.drawable.img_theme_18_lightorange_s));
        themeColors.add(new ThemeColor("light yellow", "tabbar_background_light_yellow", R.color.tabbar_badge_red, R.color.theme_color_light_yellow, R.color.theme_sub_color_light_yellow, R.drawable.img_theme_19_lightyellow, R.drawable.img_theme_19_lightyellow_s));
        themeColors.add(new ThemeColor("light pink", "tabbar_background_light_pink", R.color.tabbar_badge_red, R.color.theme_color_light_pink, R.color.theme_sub_color_light_pink, R.drawable.img_theme_20_lightpink, R.drawable.img_theme_20_lightpink_s));
        themeColors.add(new ThemeColor("light purple", "tabbar_background_light_purple", R.color.tabbar_badge_red, R.color.theme_color_light_purple, R.color.theme_sub_color_light_purple, R.drawable.img_theme_21_lightviolet, R.drawable.img_theme_21_lightviolet_s));
        // The last entry's main color is R.color.white instead of a theme_color_ resource, and its
        // first string is "white", the same string the default entry passes as its second
        // argument.
        themeColors.add(new ThemeColor("white", "tabbar_pure_white", R.color.tabbar_badge_red, R.color.white, R.color.theme_sub_color_white, R.drawable.img_theme_22_white, R.drawable.img_theme_22_white_s));
        // A new list is built on every call, so a caller can sort or edit its copy without
        // touching later results; an index taken from one call points at the same theme in the
        // next only while the order above stays as it is.
        return themeColors;
    }

    /**
     * Maps true to Y and false to N, so getSettingYN(false) gives "N"; since the result is always
     * one of the two shared constants, equals checks against Y or N match it.
     */
    public static String getSettingYN(boolean set) {
        return set ? Y : N;
    }
}
