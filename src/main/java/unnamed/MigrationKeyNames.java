package unnamed;

import java.util.Set;

public final class MigrationKeyNames {
    public static final MigrationKeyNames INSTANCE = new MigrationKeyNames();
    public static final int $stable = 0;

    public final String[] getBooleanNamesFromMigrateBy(String migrateBy) {
        migrateBy.getClass();
        return new String[]{"isPushSetting_" + migrateBy, StringConcat.concat("pushKeywordFeed_", migrateBy), StringConcat.concat("hotplyAlim_", migrateBy), StringConcat.concat("hotplyAlimTutial_", migrateBy), StringConcat.concat("pushBbsFeed_", migrateBy), StringConcat.concat("pushUserFeed_", migrateBy), StringConcat.concat("pushBbsAlim_", migrateBy), StringConcat.concat("pushUserAlim_", migrateBy), StringConcat.concat("pushInterestFeed_", migrateBy), StringConcat.concat("previewNotice_", migrateBy), StringConcat.concat("wakelockNotice_", migrateBy), StringConcat.concat("isWriteScrapSetting_", migrateBy), StringConcat.concat("isWriteCopySetting_", migrateBy), StringConcat.concat("isOriginalImageSettinf_", migrateBy), StringConcat.concat("isSlideArticleSetting", migrateBy), StringConcat.concat("articleFontBold", migrateBy), StringConcat.concat("articleTitleReduce", migrateBy), StringConcat.concat("contentOnly", migrateBy), StringConcat.concat("autoFlashPlaySetting", migrateBy), StringConcat.concat("isReadAllowPreviewSetting_", migrateBy), StringConcat.concat("isHideNoticeSetting_", migrateBy), StringConcat.concat("isReadRolecodeSetting_", migrateBy), StringConcat.concat("isHideRecentBoard", migrateBy), StringConcat.concat("memoLongPressTutorial_", migrateBy), StringConcat.concat("isUpdateApp", migrateBy), StringConcat.concat("isUsingSearchHistory", migrateBy), StringConcat.concat("tabMyFeedBadgeIsOn", migrateBy), StringConcat.concat("tabMyNoticeBadgeIsOn", migrateBy), StringConcat.concat("notiWakeLockMigrateSettingIs", migrateBy), StringConcat.concat("JOINED_ANY_CAFE_", migrateBy)};
    }

    public final String[] getBooleanNamesToMigrate() {
        return new String[]{"isPushSetting", "pushKeywordFeed", "hotplyAlim", "hotplyAlimTutial", "pushBbsFeed", "pushUserFeed", "pushBbsAlim", "pushUserAlim", "pushInterestFeed", "previewNotice", "wakelockNotice", "isWriteScrapSetting", "isWriteCopySetting", "isOriginalImageSettinf", "isSlideArticleSetting", "articleFontBold", "articleTitleReduce", "contentOnly", "autoFlashPlaySetting", "isReadAllowPreviewSetting", "isHideNoticeSetting", "isReadRolecodeSetting", "isHideRecentBoard", "memoLongPressTutorial", "isUpdateApp", "isUsingSearchHistory", "tabMyFeedBadgeIsOn", "tabMyNoticeBadgeIsOn", "notiWakeLockMigrateSettingIs", "JOINED_ANY_CAFE"};
    }

    public final String[] getIntNamesFromMigrateBy(String migrateBy) {
        migrateBy.getClass();
        return new String[]{"isWriteAttachImageSetting_" + migrateBy, StringConcat.concat("articleImageSize", migrateBy), StringConcat.concat("articleFontSize", migrateBy), StringConcat.concat("commentFontSize", migrateBy), StringConcat.concat("articleTitleFontSize", migrateBy), StringConcat.concat("apphomeJsonVersion", migrateBy)};
    }

    public final String[] getIntNamesToMigrate() {
        return new String[]{"isWriteAttachImageSetting", "articleImageSize", "articleFontSize", "commentFontSize", "articleTitleFontSize", "apphomeJsonVersion"};
    }

    public final Set<String> getKeysToMigrateBy(String migrateBy) {
        migrateBy.getClass();
        if (migrateBy.length() == 0) {
            return SetBuilders.setOf(new String[]{"isMyCafeDefaultTabSetting", "nightMode", "isLockScreenSetting", "lockScreenEncryptedPw", "isFirstUsePrivate", "isLockFingerPrintSetting", "isLockFingerPrintFirstTimeSetting", "useCustomizeFontPath", "useCustomizeFontName", "homeAnimationSetting", "homeAnimationEffect", "appLatestNoticeURL", "popularListModeCurrentState", "noticeCafeActionCount", "noticeNewArticleCount", "noticeChatCount", "initInfo", "appHomeDefaultImageSize", "appHomeDefaultImageId", "tabHomeBadgeIsOn", "tabMyCafeBadgeIsOn", "tabPopularBadgeIsOn", "tabSettingBadgeIsOn", "appLatestVersionCode", "searchRecentKeywordsIsOn", "fanCafeFirstCheerupIs", "FIRST_FEED_ID", "isLockScreenActive", "appDisplayLanguage", "appUpdateVersionCode", "closeEventToday", "closeEventToday", "gcmTokenString", "POPULAR_LIST_SHOWN", "appHomePopularTabShowed", "myProfileArticleClosed", "settingNewIconHide", "SF_DOWNLOAD_PATH_MIGRATION_KEY"});
        }
        return SetBuilders.setOf(new String[]{StringConcat.concat("isPushSetting_", migrateBy), StringConcat.concat("pushKeywordFeed_", migrateBy), StringConcat.concat("hotplyAlim_", migrateBy), StringConcat.concat("hotplyAlimTutial_", migrateBy), StringConcat.concat("pushBbsFeed_", migrateBy), StringConcat.concat("pushUserFeed_", migrateBy), StringConcat.concat("pushBbsAlim_", migrateBy), StringConcat.concat("pushUserAlim_", migrateBy), StringConcat.concat("pushInterestFeed_", migrateBy), StringConcat.concat("previewNotice_", migrateBy), StringConcat.concat("wakelockNotice_", migrateBy), StringConcat.concat("isWriteScrapSetting_", migrateBy), StringConcat.concat("isWriteCopySetting_", migrateBy), StringConcat.concat("isWriteAttachImageSetting_", migrateBy), StringConcat.concat("isOriginalImageSettinf_", migrateBy), StringConcat.concat("articleImageSize", migrateBy), StringConcat.concat("isSlideArticleSetting", migrateBy), StringConcat.concat("articleFontBold", migrateBy), StringConcat.concat("articleTitleReduce", migrateBy), StringConcat.concat("articleFontSize", migrateBy), StringConcat.concat("commentFontSize", migrateBy), StringConcat.concat("contentOnly", migrateBy), StringConcat.concat("autoFlashPlaySetting", migrateBy), StringConcat.concat("isReadAllowPreviewSetting_", migrateBy), StringConcat.concat("isHideNoticeSetting_", migrateBy), StringConcat.concat("isReadRolecodeSetting_", migrateBy), StringConcat.concat("articleTitleFontSize", migrateBy), StringConcat.concat("isHideRecentBoard", migrateBy), StringConcat.concat("memoLongPressTutorial_", migrateBy), StringConcat.concat("isUpdateApp", migrateBy), StringConcat.concat("isUsingSearchHistory", migrateBy), StringConcat.concat("tabMyFeedBadgeIsOn", migrateBy), StringConcat.concat("tabMyNoticeBadgeIsOn", migrateBy), StringConcat.concat("notiWakeLockMigrateSettingIs", migrateBy), StringConcat.concat("JOINED_ANY_CAFE_", migrateBy), StringConcat.concat("apphomeJsonVersion", migrateBy), StringConcat.concat("apphomeJsonString", migrateBy), StringConcat.concat("LAST_SENT_TIME_SETTING_LOG", migrateBy), StringConcat.concat("LAST_SENT_TIME_EMPTY_TOKEN", migrateBy)});
    }

    public final String[] getLongNamesFromMigrateBy(String migrateBy) {
        migrateBy.getClass();
        return new String[]{"LAST_SENT_TIME_SETTING_LOG" + migrateBy, StringConcat.concat("LAST_SENT_TIME_EMPTY_TOKEN", migrateBy)};
    }

    public final String[] getLongNamesToMigrate() {
        return new String[]{"LAST_SENT_TIME_SETTING_LOG", "LAST_SENT_TIME_EMPTY_TOKEN"};
    }

    public final String[] getStringNamesFromMigrateBy(String migrateBy) {
        migrateBy.getClass();
        return new String[]{"apphomeJsonString" + migrateBy};
    }

    public final String[] getStringNamesToMigrate() {
        return new String[]{"apphomeJsonString"};
    }
}
