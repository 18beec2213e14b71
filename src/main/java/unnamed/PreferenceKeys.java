/*
 * Holds string keys, "Y"/"N" flag strings and small integer codes as constants, plus a helper that
 * turns a boolean into those same flag strings. The string values follow no single pattern. Some
 * repeat the constant's name in upper case, most are camel case, and several differ in wording
 * from their constant's name. A key therefore has to be taken from its constant and can't be
 * rebuilt from a naming rule.
 */
package unnamed;

public final class PreferenceKeys {
    public static final int $stable = 0;
    /**
     * These are compile-time constants, so their values are copied into each class that reads
     * them, and a changed string takes effect there only after that class is rebuilt. A value
     * saved under an old string is not found under a new one.
     */
    public static final String APP_DISPLAY_LANGUAGE = "appDisplayLanguage";
    public static final String APP_HOME_DEFAULT_IMAGE_ID = "appHomeDefaultImageId";
    public static final String APP_HOME_DEFAULT_IMAGE_SIZE = "appHomeDefaultImageSize";
    public static final String APP_HOME_JSON = "apphomeJsonString";
    public static final String APP_HOME_JSON_VERSION = "apphomeJsonVersion";
    public static final String APP_HOME_MIGRATED = "appHomeMigrated";
    public static final String APP_LATEST_NOTICE_URL = "appLatestNoticeURL";
    public static final String APP_LATEST_VERSION_CODE = "appLatestVersionCode";
    public static final String APP_UPDATE_VERSION_CODE_PREFERENCE_KEY = "appUpdateVersionCode";
    public static final String BOARD_ALLOW_PREVIEW_PREFERENCE_KEY = "isReadAllowPreviewSetting";
    public static final String BOARD_ARTICLE_TITLE_FONT_SIZE_PREFERENCE_KEY = "articleTitleFontSize";
    public static final String BOARD_HIDE_NOTICE_PREFERENCE_KEY = "isHideNoticeSetting";
    public static final String BOARD_HIDE_RECENT_BOARD_PREFERENCE_KEY = "isHideRecentBoard";
    public static final String BOARD_ROLECODE_PREFERENCE_KEY = "isReadRolecodeSetting";
    /**
     * FALSE and TRUE are plain booleans, separate from the "Y" and "N" strings that getSettingYN
     * returns.
     */
    public static final boolean FALSE = false;
    public static final String FAN_CAFE_FIRST_CHEERUP_IS = "fanCafeFirstCheerupIs";
    /**
     * Several keys from here on use their own upper-case constant name as the string, unlike the
     * camel-case keys around them.
     */
    public static final String FIRST_FEED_ID = "FIRST_FEED_ID";
    public static final String FIRST_SEARCH_TOOLTIP_CLICKED_TIME = "FIRST_SEARCH_TOOLTIP_CLICKED_TIME";
    public static final String FIRST_WRITE_FIRST_TOOLTIP_SHOW_TIME = "FIRST_WRITE_FIRST_TOOLTIP_SHOW_TIME";
    /**
     * HAS_NOT_COMPLETED_UPLOAD (-2) and YET_NOT_EDITED (-1) are negative and differ from each
     * other, so neither can be mistaken for any non-negative number or for the other.
     */
    public static final int HAS_NOT_COMPLETED_UPLOAD = -2;
    public static final String HOME_LAST_QUICK_ICON_TYPE = "homeLastQuickIconType";
    public static final String HOME_MAIN_START_TAB_PREFERENCE_KEY = "homeMainStartTab";
    public static final String INIT_INFO_PREFERENCE_KEY = "initInfo";
    public static final String IS_UPDATE_APP = "isUpdateApp";
    public static final String JOINED_ANY_CAFE = "JOINED_ANY_CAFE";
    public static final String LAB_CUSTOMIZE_FONT_NAME = "useCustomizeFontName";
    public static final String LAB_CUSTOMIZE_FONT_PATH = "useCustomizeFontPath";
    public static final String LAB_DEV_MODE_PREFERENCE_KEY = "devMode";
    public static final String LAB_HOME_ANIMATION_EFFECT = "homeAnimationEffect";
    public static final String LAB_USE_DUMMY_DATA = "useDummyData";
    public static final String LAB_USE_HISTORY = "useHistorySetting";
    public static final String LAB_USE_HOME_ANIMATION = "homeAnimationSetting";
    /**
     * LARGE_SIZE is 0 and NORMAL_SIZE is 1, so the larger size has the smaller code; compare these
     * by equality, not by order.
     */
    public static final int LARGE_SIZE = 0;
    public static final String LAST_RESCORE_UPDATED_TIME = "lastRescoreUpdatedTime";
    public static final String LAST_SEARCH_TOOLTIP_SEEN_TIME_PER_DAY = "LAST_SEARCH_TOOLTIP_SEEN_TIME_PER_DAY";
    public static final String LAST_WRITE_FIRST_TOOLTIP_SEEN_TIME_PER_DAY = "LAST_WRITE_FIRST_TOOLTIP_SEEN_TIME_PER_DAY";
    /**
     * MAIN_START_TAB_PREFERENCE_KEY ("mainStartTabString") and OLD_MAIN_START_TAB_PREFERENCE_KEY
     * ("mainStartTab") are different strings, so current and old entries can exist side by side.
     * The same holds for the my-cafe tab and attach-image pairs further down.
     */
    public static final String MAIN_START_TAB_PREFERENCE_KEY = "mainStartTabString";
    public static final String MY_CAFE_DEFAULT_TAB_PREFERENCE_KEY = "myCafeDefaultTabString";
    public static final String MY_FEED_DEFAULT_TAB_PREFERENCE_KEY = "isMyFeedDefaultTabSetting";
    /**
     * N and Y are exactly the strings getSettingYN returns, so its results can be compared with
     * them.
     */
    public static final String N = "N";
    /**
     * Night mode has three distinct codes: 0 default, 1 no, 2 yes. 0 is shared with LARGE_SIZE and
     * 1 with NORMAL_SIZE, so an int alone doesn't tell which setting it belongs to.
     */
    public static final int NIGHT_MODE_DEFAULT = 0;
    public static final int NIGHT_MODE_NO = 1;
    public static final String NIGHT_MODE_PREFERENCE_KEY = "nightMode";
    public static final int NIGHT_MODE_YES = 2;
    public static final int NORMAL_SIZE = 1;
    /**
     * Notice times come in LAST_TIME and RECEIVE_TIME pairs for cafe chat, cafe action, new
     * comment and user chat, each stored under its own upper-case name.
     */
    public static final String NOTICE_CAFECHAT_LAST_TIME = "NOTICE_CAFECHAT_LAST_TIME";
    public static final String NOTICE_CAFECHAT_RECEIVE_TIME = "NOTICE_CAFECHAT_RECEIVE_TIME";
    public static final String NOTICE_CAFE_ACTION_COUNT = "noticeCafeActionCount";
    public static final String NOTICE_CAFE_ACTION_LAST_TIME = "NOTICE_CAFE_ACTION_LAST_TIME";
    public static final String NOTICE_CAFE_ACTION_RECEIVE_TIME = "NOTICE_CAFE_ACTION_RECEIVE_TIME";
    public static final String NOTICE_CHAT_COUNT = "noticeChatCount";
    /**
     * This constant's string is "noticeNewArticleCount", so lookups must go through the constant;
     * the name and the value use different wording.
     */
    public static final String NOTICE_NEW_COMMENT_COUNT = "noticeNewArticleCount";
    public static final String NOTICE_NEW_COMMENT_LAST_TIME = "NOTICE_NEW_COMMENT_LAST_TIME";
    public static final String NOTICE_NEW_COMMENT_RECEIVE_TIME = "NOTICE_NEW_COMMENT_RECEIVE_TIME";
    public static final String NOTICE_USERCHAT_LAST_TIME = "NOTICE_USERCHAT_LAST_TIME";
    public static final String NOTICE_USERCHAT_RECEIVE_TIME = "NOTICE_USERCHAT_RECEIVE_TIME";
    public static final String NOTI_WAKE_LOCK_MIGRATE_SETTING_IS = "notiWakeLockMigrateSettingIs";
    public static final String OLD_MAIN_START_TAB_PREFERENCE_KEY = "mainStartTab";
    public static final String OLD_MY_CAFE_DEFAULT_TAB_PREFERENCE_KEY = "isMyCafeDefaultTabSetting";
    public static final String OLD_WRITE_ATTACH_IMAGE_PREFERENCE_KEY = "isWriteAttachImageSetting";
    public static final String POPULAR_LIST_MODE_CURRENT_STATE_PREFERENCE_KEY = "popularListModeCurrentState";
    public static final String PRIVATE_FIRST_USE_LOCK_SCREEN_PREFERENCE_KEY = "isFirstUsePrivate";
    public static final String PRIVATE_LOCK_SCREEN_ACTIVE_PREFERENCE_KEY = "isLockScreenActive";
    public static final String PRIVATE_LOCK_SCREEN_ENCRYPTED_PW_PREFERENCE_KEY = "lockScreenEncryptedPw";
    public static final String PRIVATE_USE_LOCK_SCREEN_FINGERPRINT_FIRST_TIME_KEY = "isLockFingerPrintFirstTimeSetting";
    public static final String PRIVATE_USE_LOCK_SCREEN_FINGERPRINT_KEY = "isLockFingerPrintSetting";
    public static final String PRIVATE_USE_LOCK_SCREEN_PREFERENCE_KEY = "isLockScreenSetting";
    public static final String PUSH_BBS_ALIM_PREFERENCE_KEY = "pushBbsAlim";
    public static final String PUSH_BBS_FEED_PREFERENCE_KEY = "pushBbsFeed";
    public static final String PUSH_HOTPLY_PREFERENCE_KEY = "hotplyAlim";
    public static final String PUSH_HOTPLY_TUTORIAL = "hotplyAlimTutial";
    public static final String PUSH_INTEREST_FEED_PREFERENCE_KEY = "pushInterestFeed";
    public static final String PUSH_KEYWORD_FEED_PREFERENCE_KEY = "pushKeywordFeed";
    public static final String PUSH_MEMO_LONG_PRESS_TUTORIAL = "memoLongPressTutorial";
    public static final String PUSH_NOTICE_PREVIEW_SHARED_PREFERENCE_KEY = "previewNotice";
    public static final String PUSH_NOTICE_WAKELOCK_SHARED_PREFERENCE_KEY = "wakelockNotice";
    public static final String PUSH_SHARED_PREFERENCE_KEY = "isPushSetting";
    public static final String PUSH_USER_ALIM_PREFERENCE_KEY = "pushUserAlim";
    public static final String PUSH_USER_FEED_PREFERENCE_KEY = "pushUserFeed";
    public static final String READ_ARTICLE_FONT_BOLD_PREFERENCE_KEY = "articleFontBold";
    public static final String READ_ARTICLE_FONT_SIZE_PREFERENCE_KEY = "articleFontSize";
    public static final String READ_ARTICLE_IMAGE_SIZE_PREFERENCE_KEY = "articleImageSize";
    public static final String READ_ARTICLE_REDUCE_TITLE_SIZE_PREFERENCE_KEY = "articleTitleReduce";
    public static final String READ_AUTO_FLASH_PLAY_PREFERENCE_KEY = "autoFlashPlaySetting";
    public static final String READ_COMMENT_FONT_SIZE_PREFERENCE_KEY = "commentFontSize";
    public static final String READ_CONTENT_ONLY_PREFERENCE_KEY = "contentOnly";
    public static final String READ_ORIGINAL_IMAGE_PREFERENCE_KEY = "isOriginalImageSettinf";
    public static final String READ_SLIDE_ARTICLE_PREFERENCE_KEY = "isSlideArticleSetting";
    public static final String SEARCH_HISTORY_PREFERENCE_KEY = "isUsingSearchHistory";
    public static final String SEARCH_MIGRATION_KEYWORD = "searchMigrationKeyword";
    public static final String SEARCH_RECENT_KEYWORD_IS_ON = "searchRecentKeywordsIsOn";
    public static final String SHOW_DETAILED_SEARCH_TOOLTIP_PREFERENCE_KEY = "showDetailedSearchTooltipOnce";
    public static final String SIGNATURE = "signature";
    /**
     * Badge flags exist for six tabs: home, my cafe, my feed, my notice, popular and setting.
     */
    public static final String TAB_HOME_BADGE_IS_ON = "tabHomeBadgeIsOn";
    public static final String TAB_LAST_RECEIVED_MY_NOTICE_GROUP = "tabLastReceivedMyNoticeGroup";
    public static final String TAB_LAST_RECEIVED_MY_NOTICE_TYPE = "tabLastReceivedMyNoticeType";
    public static final String TAB_MY_CAFE_BADGE_IS_ON = "tabMyCafeBadgeIsOn";
    public static final String TAB_MY_FEED_BADGE_IS_ON = "tabMyFeedBadgeIsOn";
    public static final String TAB_MY_NOTICE_BADGE_IS_ON = "tabMyNoticeBadgeIsOn";
    public static final String TAB_POPULAR_BADGE_IS_ON = "tabPopularBadgeIsOn";
    public static final String TAB_SETTING_BADGE_IS_ON = "tabSettingBadgeIsOn";
    public static final boolean TRUE = true;
    public static final String USER_DATA_STORE_MIGRATE_IS = "userDataStoreMigrateIs";
    public static final String UUID = "UUID";
    public static final String WRITE_ATTACH_IMAGE_PREFERENCE_KEY = "writeAttachImageString";
    public static final String WRITE_COPY_SHARED_PREFERENCE_KEY = "isWriteCopySetting";
    public static final String WRITE_SCRAP_PREFERENCE_KEY = "isWriteScrapSetting";
    public static final String Y = "Y";
    public static final int YET_NOT_EDITED = -1;
    /**
     * Shared instance built when the class loads; every member is static, so it holds no state.
     */
    public static final PreferenceKeys INSTANCE = new PreferenceKeys();

    // Holders for the deprecation notes of the start tab keys.
    @kotlin.Deprecated(message = "6.0.0 이전에 시작화면 설정 키로 사용되지 않음")
    public static void getMAIN_START_TAB_PREFERENCE_KEY$annotations() {
    }

    /**
     * The body is empty, so calling it does nothing. The deprecation note sits on this method,
     * while the constant field itself carries no annotation.
     */
    @kotlin.Deprecated(message = "5.0.0 이전에 시작화면 설정 키로 사용되지 않음")
    public static void getOLD_MAIN_START_TAB_PREFERENCE_KEY$annotations() {
    }

    /**
     * Maps true to "Y" and false to "N". For example, getSettingYN(true).equals(Y) is true, so a
     * value written with this helper can be tested against the Y constant.
     */
    public static final String getSettingYN(boolean isOn) {
        if (isOn) {
            return "Y";
        }
        return "N";
    }
}
