/*
 * Names the preference keys to move in a settings migration, grouped by value type. For each type,
 * a ...ToMigrate array lists base names and a ...FromMigrateBy array lists the same keys with
 * migrateBy appended, in the same order, so index i of one pairs with index i of the other.
 * getKeysToMigrateBy returns all suffixed keys for a non-empty migrateBy, or a fixed set of
 * unsuffixed keys when migrateBy is empty.
 */
package unnamed;

import java.util.Set;

public final class MigrationKeyNames {
    /**
     * Stateless singleton; every method builds a new array or set on each call.
     */
    public static final MigrationKeyNames INSTANCE = new MigrationKeyNames();
    public static final int $stable = 0;

    public final String[] getBooleanNamesFromMigrateBy(String migrateBy) {
        // migrateBy must be non-null; getClass() throws NullPointerException otherwise, and the
        // same check opens each suffixed method.
        migrateBy.getClass();
        // Thirty boolean keys. Some names put an underscore before migrateBy and some do not, so
        // with "42" this yields "isPushSetting_42" but "isSlideArticleSetting42". Stored keys are
        // matched by this exact spelling.
        return new String[]{"isPushSetting_" + migrateBy, "pushKeywordFeed_" + migrateBy, "hotplyAlim_" + migrateBy, "hotplyAlimTutial_" + migrateBy, "pushBbsFeed_" + migrateBy, "pushUserFeed_" + migrateBy, "pushBbsAlim_" + migrateBy, "pushUserAlim_" + migrateBy, "pushInterestFeed_" + migrateBy, "previewNotice_" + migrateBy, "wakelockNotice_" + migrateBy, "isWriteScrapSetting_" + migrateBy, "isWriteCopySetting_" + migrateBy, "isOriginalImageSettinf_" + migrateBy, "isSlideArticleSetting" + migrateBy, "articleFontBold" + migrateBy, "articleTitleReduce" + migrateBy, "contentOnly" + migrateBy, "autoFlashPlaySetting" + migrateBy, "isReadAllowPreviewSetting_" + migrateBy, "isHideNoticeSetting_" + migrateBy, "isReadRolecodeSetting_" + migrateBy, "isHideRecentBoard" + migrateBy, "memoLongPressTutorial_" + migrateBy, "isUpdateApp" + migrateBy, "isUsingSearchHistory" + migrateBy, "tabMyFeedBadgeIsOn" + migrateBy, "tabMyNoticeBadgeIsOn" + migrateBy, "notiWakeLockMigrateSettingIs" + migrateBy, "JOINED_ANY_CAFE_" + migrateBy};
    }

    public final String[] getBooleanNamesToMigrate() {
        // The same 30 names in the same order as getBooleanNamesFromMigrateBy, without suffix or
        // underscore; for example, index 0 is "isPushSetting" against "isPushSetting_42".
        return new String[]{"isPushSetting", "pushKeywordFeed", "hotplyAlim", "hotplyAlimTutial", "pushBbsFeed", "pushUserFeed", "pushBbsAlim", "pushUserAlim", "pushInterestFeed", "previewNotice", "wakelockNotice", "isWriteScrapSetting", "isWriteCopySetting", "isOriginalImageSettinf", "isSlideArticleSetting", "articleFontBold", "articleTitleReduce", "contentOnly", "autoFlashPlaySetting", "isReadAllowPreviewSetting", "isHideNoticeSetting", "isReadRolecodeSetting", "isHideRecentBoard", "memoLongPressTutorial", "isUpdateApp", "isUsingSearchHistory", "tabMyFeedBadgeIsOn", "tabMyNoticeBadgeIsOn", "notiWakeLockMigrateSettingIs", "JOINED_ANY_CAFE"};
    }

    public final String[] getIntNamesFromMigrateBy(String migrateBy) {
        migrateBy.getClass();
        // Six int keys, index-aligned with getIntNamesToMigrate; for "42", index 0 is
        // "isWriteAttachImageSetting_42" and index 1 is "articleImageSize42".
        return new String[]{"isWriteAttachImageSetting_" + migrateBy, "articleImageSize" + migrateBy, "articleFontSize" + migrateBy, "commentFontSize" + migrateBy, "articleTitleFontSize" + migrateBy, "apphomeJsonVersion" + migrateBy};
    }

    public final String[] getIntNamesToMigrate() {
        return new String[]{"isWriteAttachImageSetting", "articleImageSize", "articleFontSize", "commentFontSize", "articleTitleFontSize", "apphomeJsonVersion"};
    }

    public final Set<String> getKeysToMigrateBy(String migrateBy) {
        migrateBy.getClass();
        // An empty migrateBy selects the fixed set of unsuffixed keys. Any other value selects the
        // suffixed keys, which are the same 39 names as the four ...FromMigrateBy arrays combined.
        if (migrateBy.length() == 0) {
            return kotlin.collections.SetsKt.setOf(new String[]{"isMyCafeDefaultTabSetting", "nightMode", "isLockScreenSetting", "lockScreenEncryptedPw", "isFirstUsePrivate", "isLockFingerPrintSetting", "isLockFingerPrintFirstTimeSetting", "useCustomizeFontPath", "useCustomizeFontName", "homeAnimationSetting", "homeAnimationEffect", "appLatestNoticeURL", "popularListModeCurrentState", "noticeCafeActionCount", "noticeNewArticleCount", "noticeChatCount", "initInfo", "appHomeDefaultImageSize", "appHomeDefaultImageId", "tabHomeBadgeIsOn", "tabMyCafeBadgeIsOn", "tabPopularBadgeIsOn", "tabSettingBadgeIsOn", "appLatestVersionCode", "searchRecentKeywordsIsOn", "fanCafeFirstCheerupIs", "FIRST_FEED_ID", "isLockScreenActive", "appDisplayLanguage", "appUpdateVersionCode", "closeEventToday", "closeEventToday", "gcmTokenString", "POPULAR_LIST_SHOWN", "appHomePopularTabShowed", "myProfileArticleClosed", "settingNewIconHide", "SF_DOWNLOAD_PATH_MIGRATION_KEY"});
        }
        return kotlin.collections.SetsKt.setOf(new String[]{"isPushSetting_" + migrateBy, "pushKeywordFeed_" + migrateBy, "hotplyAlim_" + migrateBy, "hotplyAlimTutial_" + migrateBy, "pushBbsFeed_" + migrateBy, "pushUserFeed_" + migrateBy, "pushBbsAlim_" + migrateBy, "pushUserAlim_" + migrateBy, "pushInterestFeed_" + migrateBy, "previewNotice_" + migrateBy, "wakelockNotice_" + migrateBy, "isWriteScrapSetting_" + migrateBy, "isWriteCopySetting_" + migrateBy, "isWriteAttachImageSetting_" + migrateBy, "isOriginalImageSettinf_" + migrateBy, "articleImageSize" + migrateBy, "isSlideArticleSetting" + migrateBy, "articleFontBold" + migrateBy, "articleTitleReduce" + migrateBy, "articleFontSize" + migrateBy, "commentFontSize" + migrateBy, "contentOnly" + migrateBy, "autoFlashPlaySetting" + migrateBy, "isReadAllowPreviewSetting_" + migrateBy, "isHideNoticeSetting_" + migrateBy, "isReadRolecodeSetting_" + migrateBy, "articleTitleFontSize" + migrateBy, "isHideRecentBoard" + migrateBy, "memoLongPressTutorial_" + migrateBy, "isUpdateApp" + migrateBy, "isUsingSearchHistory" + migrateBy, "tabMyFeedBadgeIsOn" + migrateBy, "tabMyNoticeBadgeIsOn" + migrateBy, "notiWakeLockMigrateSettingIs" + migrateBy, "JOINED_ANY_CAFE_" + migrateBy, "apphomeJsonVersion" + migrateBy, "apphomeJsonString" + migrateBy, "LAST_SENT_TIME_SETTING_LOG" + migrateBy, "LAST_SENT_TIME_EMPTY_TOKEN" + migrateBy});
    }

    public final String[] getLongNamesFromMigrateBy(String migrateBy) {
        migrateBy.getClass();
        // Two long keys, both with no underscore before the suffix, aligned with
        // getLongNamesToMigrate.
        return new String[]{"LAST_SENT_TIME_SETTING_LOG" + migrateBy, "LAST_SENT_TIME_EMPTY_TOKEN" + migrateBy};
    }

    public final String[] getLongNamesToMigrate() {
        return new String[]{"LAST_SENT_TIME_SETTING_LOG", "LAST_SENT_TIME_EMPTY_TOKEN"};
    }

    public final String[] getStringNamesFromMigrateBy(String migrateBy) {
        migrateBy.getClass();
        // A single string key, aligned with getStringNamesToMigrate; for "42" it is
        // "apphomeJsonString42".
        return new String[]{"apphomeJsonString" + migrateBy};
    }

    public final String[] getStringNamesToMigrate() {
        return new String[]{"apphomeJsonString"};
    }
}
