/*
 * Exposes the app's persisted settings as typed properties, each bound to one string key in one of
 * two key-value stores, DataStoreManager or UserDataStoreManager. Most properties read and write
 * synchronously through the *Sync calls, while the suspend functions further down use the stores'
 * suspending get and put. Enum-valued settings are saved as strings and parsed back with a
 * fallback constant, so an unknown stored string never throws. Several flags are one-shot: they
 * start true and a dedicated function writes false. reset() wipes both stores, after which every
 * getter reports its default again.
 */
package net.daum.android.cafe.util.setting

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.InitInfo
import net.daum.android.cafe.util.FontFileLocator
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import unnamed.CafeAppInfo
import unnamed.PreferenceKeys
import unnamed.SystemTheme

object SettingManager {
    /**
     * Every push category defaults to true, so a new or reset install has all of them enabled
     * until the user turns one off. Stored keys do not always match property names (isPushHotply
     * uses "hotplyAlim"), and changing a key string leaves the old saved value unread.
     */
    @JvmStatic
    var isPushSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isPushSetting", true)
        set(value) = UserDataStoreManager.putSync("isPushSetting", value)
    @JvmStatic
    var isPushBbsAlim: Boolean
        get() = UserDataStoreManager.getBooleanSync("pushBbsAlim", true)
        set(value) = UserDataStoreManager.putSync("pushBbsAlim", value)
    @JvmStatic
    var isPushBbsFeed: Boolean
        get() = UserDataStoreManager.getBooleanSync("pushBbsFeed", true)
        set(value) = UserDataStoreManager.putSync("pushBbsFeed", value)
    @JvmStatic
    var isPushOtableNewPost: Boolean
        get() = UserDataStoreManager.getBooleanSync("pushOtableNewPost", true)
        set(value) = UserDataStoreManager.putSync("pushOtableNewPost", value)
    @JvmStatic
    var isPushInterestFeed: Boolean
        get() = UserDataStoreManager.getBooleanSync("pushInterestFeed", true)
        set(value) = UserDataStoreManager.putSync("pushInterestFeed", value)
    @JvmStatic
    var isPushKeywordFeed: Boolean
        get() = UserDataStoreManager.getBooleanSync("pushKeywordFeed", true)
        set(value) = UserDataStoreManager.putSync("pushKeywordFeed", value)
    @JvmStatic
    var isPushUserAlim: Boolean
        get() = UserDataStoreManager.getBooleanSync("pushUserAlim", true)
        set(value) = UserDataStoreManager.putSync("pushUserAlim", value)
    @JvmStatic
    var isPushUserFeed: Boolean
        get() = UserDataStoreManager.getBooleanSync("pushUserFeed", true)
        set(value) = UserDataStoreManager.putSync("pushUserFeed", value)
    @JvmStatic
    var isPushHotply: Boolean
        get() = UserDataStoreManager.getBooleanSync("hotplyAlim", true)
        set(value) = UserDataStoreManager.putSync("hotplyAlim", value)
    @JvmStatic
    var useHistory: Boolean
        get() = DataStoreManager.getBooleanSync("useHistorySetting", true)
        set(value) = DataStoreManager.putSync("useHistorySetting", value)
    @JvmStatic
    var isFirstPrivateSetting: Boolean
        get() = DataStoreManager.getBooleanSync("isFirstUsePrivate", true)
        set(value) = DataStoreManager.putSync("isFirstUsePrivate", value)
    /**
     * Defaults to false, so the badge stays off until something explicitly sets it.
     */
    @JvmStatic
    var isSettingBadgeOn: Boolean
        get() = DataStoreManager.getBooleanSync("tabSettingBadgeIsOn", false)
        set(value) = DataStoreManager.putSync("tabSettingBadgeIsOn", value)
    @JvmStatic
    var isSearchRecentKeywordOn: Boolean
        get() = DataStoreManager.getBooleanSync("searchRecentKeywordsIsOn", true)
        set(value) = DataStoreManager.putSync("searchRecentKeywordsIsOn", value)

    @JvmStatic
    var useMockServerDummyData: Boolean
        get() = DataStoreManager.getBooleanSync("useDummyData", false)
        set(value) = DataStoreManager.putSync("useDummyData", value)

    /**
     * These counters default to 0 and the setter stores any Int as given. Incrementing means a
     * read followed by a separate write, so callers updating from different threads must order the
     * two steps themselves.
     */
    @JvmStatic
    var noticeCafeActionCount: Int
        get() = DataStoreManager.getIntSync("noticeCafeActionCount", 0)
        set(value) = DataStoreManager.putSync("noticeCafeActionCount", value)

    @JvmStatic
    var noticeOcafeActionCount: Int
        get() = DataStoreManager.getIntSync("noticeOcafeActionCount", 0)
        set(value) = DataStoreManager.putSync("noticeOcafeActionCount", value)

    @JvmStatic
    var noticeChatCount: Int
        get() = DataStoreManager.getIntSync("noticeChatCount", 0)
        set(value) = DataStoreManager.putSync("noticeChatCount", value)

    /**
     * The app home's default background image set (the older home screen): the set's id and its
     * image count, stored by BgImageDownloader when it downloads a set; 0 while none was downloaded.
     */
    @JvmStatic
    var defaultImageId: Int
        get() = DataStoreManager.getIntSync("appHomeDefaultImageId", 0)
        set(value) = DataStoreManager.putSync("appHomeDefaultImageId", value)

    @JvmStatic
    var defaultImageSize: Int
        get() = DataStoreManager.getIntSync("appHomeDefaultImageSize", 0)
        set(value) = DataStoreManager.putSync("appHomeDefaultImageSize", value)

    /**
     * Saved as value.toString() and parsed back with valueOfOrDefault. CAFE is both the initial
     * value and the fallback for a string that matches no constant, so renaming a constant sends
     * users who had saved it back to CAFE.
     */
    var myCafeDefaultTab: MyCafeTab
        get() = MyCafeTab.valueOfOrDefault(DataStoreManager.getStringSync("myCafeDefaultTabString", MyCafeTab.CAFE.toString()), MyCafeTab.CAFE)
        set(value) = DataStoreManager.putSync("myCafeDefaultTabString", value.toString())

    /**
     * Unlike myCafeDefaultTab, this stores a raw Int compared against MyFeedTab ordinals.
     * Reordering MyFeedTab's constants changes which tab an already stored number means.
     */
    @JvmStatic
    var myFeedDefaultTab: Int
        get() = DataStoreManager.getIntSync("isMyFeedDefaultTabSetting", MyFeedTab.SUBSCRIBE.ordinal)
        set(value) = DataStoreManager.putSync("isMyFeedDefaultTabSetting", value)

    @JvmStatic
    var isLockScreenSetting: Boolean
        get() = DataStoreManager.getBooleanSync("isLockScreenSetting", false)
        set(value) = DataStoreManager.putSync("isLockScreenSetting", value)

    /**
     * The setter stores whatever string it receives, so any encryption has to be applied by the
     * caller before assigning.
     */
    @JvmStatic
    var lockScreenEncryptedPassword: String
        get() = DataStoreManager.getStringSync("lockScreenEncryptedPw")
        set(value) = DataStoreManager.putSync("lockScreenEncryptedPw", value)

    /**
     * Read-only here; it only turns false through setClosedFirstFingerprintAuth, which writes the
     * same key. Nothing in this object sets it back to true except reset().
     */
    @JvmStatic
    val isFirstFingerprintAuth: Boolean
        get() = DataStoreManager.getBooleanSync("isLockFingerPrintFirstTimeSetting", true)

    @JvmStatic
    var isLockScreenUseFingerPrint: Boolean
        get() = DataStoreManager.getBooleanSync("isLockFingerPrintSetting", false)
        set(value) = DataStoreManager.putSync("isLockFingerPrintSetting", value)

    @JvmStatic
    var customFontName: String
        get() = DataStoreManager.getStringSync("useCustomizeFontName", "")
        set(value) = DataStoreManager.putSync("useCustomizeFontName", value)

    @JvmStatic
    var customiseFontPath: String
        get() = DataStoreManager.getStringSync("useCustomizeFontPath", "")
        set(value) = DataStoreManager.putSync("useCustomizeFontPath", value)

    /**
     * Depends on the path alone, not on customFontName: a path such as "/x/a.ttf" gives true even
     * with an empty name. Turning the custom font off therefore means assigning "" to
     * customiseFontPath.
     */
    @JvmStatic
    val isUseCustomizeFont: Boolean
        get() = customiseFontPath != ""

    @JvmStatic
    var isContentOnlySetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("contentOnly", false)
        set(value) = UserDataStoreManager.putSync("contentOnly", value)

    /**
     * Same string round-trip as myCafeDefaultTab, with STANDARD as both default and fallback.
     */
    @JvmStatic
    var writeAttachImageSetting: PhotoSize
        get() = PhotoSize.valueOfOrDefault(UserDataStoreManager.getStringSync("writeAttachImageString", PhotoSize.STANDARD.toString()), PhotoSize.STANDARD)
        set(value) = UserDataStoreManager.putSync("writeAttachImageString", value.toString())

    @JvmStatic
    var isOriginalImageSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isOriginalImageSettinf", true)
        set(value) = UserDataStoreManager.putSync("isOriginalImageSettinf", value)

    @JvmStatic
    var isUsingSearchHistory: Boolean
        get() = UserDataStoreManager.getBooleanSync("isUsingSearchHistory", true)
        set(value) = UserDataStoreManager.putSync("isUsingSearchHistory", value)

    @JvmStatic
    var isReadRolecodeSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isReadRolecodeSetting", false)
        set(value) = UserDataStoreManager.putSync("isReadRolecodeSetting", value)

    @JvmStatic
    var isAllowPreviewSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isReadAllowPreviewSetting", true)
        set(value) = UserDataStoreManager.putSync("isReadAllowPreviewSetting", value)

    @JvmStatic
    var isSlideArticleSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isSlideArticleSetting", true)
        set(value) = UserDataStoreManager.putSync("isSlideArticleSetting", value)

    /**
     * Settings of the older article screens that the settings screen no longer offers, so they
     * keep their defaults: hardware acceleration on (KitKat web views), flash autoplay off.
     */
    @JvmStatic
    val isHardwareAccelerationMode: Boolean
        get() = UserDataStoreManager.getBooleanSync("isHardwareAccelerationMode", true)

    @JvmStatic
    val isAutoFlashPlaySetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isAutoFlashPlaySetting", false)

    @JvmStatic
    var isBoldFontSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("articleFontBold", false)
        set(value) = UserDataStoreManager.putSync("articleFontBold", value)

    @JvmStatic
    var isHideRecentBoardSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isHideRecentBoard", false)
        set(value) = UserDataStoreManager.putSync("isHideRecentBoard", value)

    @JvmStatic
    var isWriteScrapSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isWriteScrapSetting", true)
        set(value) = UserDataStoreManager.putSync("isWriteScrapSetting", value)

    @JvmStatic
    var isWriteCopySetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isWriteCopySetting", true)
        set(value) = UserDataStoreManager.putSync("isWriteCopySetting", value)

    @JvmStatic
    var isNotiPreviewSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("previewNotice", true)
        set(value) = UserDataStoreManager.putSync("previewNotice", value)

    @JvmStatic
    var isNotiWakeLockSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("wakelockNotice", true)
        set(value) = UserDataStoreManager.putSync("wakelockNotice", value)

    /**
     * Starts as the literal "UNDEFINED" rather than an empty string, so readers can compare
     * against that marker.
     */
    var lastReceivedNoticeType: String
        get() = UserDataStoreManager.getStringSync("tabLastReceivedMyNoticeType", "UNDEFINED")
        set(value) = UserDataStoreManager.putSync("tabLastReceivedMyNoticeType", value)

    @Deprecated(message = "")
    @JvmStatic
    var lastReceivedNoticeGroup: String
        get() = UserDataStoreManager.getStringSync("tabLastReceivedMyNoticeGroup", "CAFE")
        set(value) = UserDataStoreManager.putSync("tabLastReceivedMyNoticeGroup", value)

    @JvmStatic
    var isHotplyTutorialClosed: Boolean
        get() = UserDataStoreManager.getBooleanSync("hotplyAlimTutial", false)
        set(value) = UserDataStoreManager.putSync("hotplyAlimTutial", value)

    @JvmStatic
    var isMemoLongPressTutorialClosed: Boolean
        get() = UserDataStoreManager.getBooleanSync("memoLongPressTutorial", false)
        set(value) = UserDataStoreManager.putSync("memoLongPressTutorial", value)

    /**
     * Until something stores a value, this returns the running app's own version code. A
     * comparison of latest against current therefore sees no newer version on a fresh install.
     */
    @JvmStatic
    var appLatestVersionCode: Int
        get() = DataStoreManager.getIntSync("appLatestVersionCode", CafeAppInfo.getVersionCode())
        set(value) = DataStoreManager.putSync("appLatestVersionCode", value)

    @JvmStatic
    var latestNoticeURL: String
        get() = DataStoreManager.getStringSync("appLatestNoticeURL")
        set(value) = DataStoreManager.putSync("appLatestNoticeURL", value)

    /**
     * The size levels below all default to 1. articleTitleFontSizeSetting also feeds
     * articleTitleFontSizeSP.
     */
    @JvmStatic
    var articleFontSizeSetting: Int
        get() = UserDataStoreManager.getIntSync("articleFontSize", 1)
        set(value) = UserDataStoreManager.putSync("articleFontSize", value)

    @JvmStatic
    var commentFontSizeSetting: Int
        get() = UserDataStoreManager.getIntSync("commentFontSize", 1)
        set(value) = UserDataStoreManager.putSync("commentFontSize", value)

    @JvmStatic
    var articleImageSize: Int
        get() = UserDataStoreManager.getIntSync("articleImageSize", 1)
        set(value) = UserDataStoreManager.putSync("articleImageSize", value)

    @JvmStatic
    var articleTitleFontSizeSetting: Int
        get() = UserDataStoreManager.getIntSync("articleTitleFontSize", 1)
        set(value) = UserDataStoreManager.putSync("articleTitleFontSize", value)

    /**
     * Larger settings give smaller text: the default 1 yields 16, and 3 yields 14. The setter does
     * not clamp, so the result follows whatever integer is stored.
     */
    @JvmStatic
    val articleTitleFontSizeSP: Int
        get() = 17 - articleTitleFontSizeSetting

    @JvmStatic
    var isReduceTitleSizeSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("articleTitleReduce", false)
        set(value) = UserDataStoreManager.putSync("articleTitleReduce", value)

    /**
     * When logged out, the stored tab is never read and the result is always HOME. When logged in,
     * the stored string is used, and a missing or unrecognized value still falls back to HOME. The
     * setter writes regardless of login state.
     */
    var mainStartTab: MainTab
        get() {
            var defaultValue = MainTab.HOME.toString()

            if (LoginFacade.isLoggedIn) {
                defaultValue = DataStoreManager.getStringSync("homeMainStartTab", defaultValue)
            }

            return MainTab.valueOfOrDefault(defaultValue, MainTab.HOME)
        }
        set(value) = DataStoreManager.putSync("homeMainStartTab", value.toString())

    /**
     * An absent key yields DevMode.default(), whereas a stored string that fails to parse yields
     * PRODUCTION. The two fallbacks are separate and need not be the same constant.
     */
    var devMode: DevMode
        get() = DevMode.valueOfOrDefault(DataStoreManager.getStringSync("devMode", DevMode.default().toString()), DevMode.PRODUCTION)
        set(value) = DataStoreManager.putSync("devMode", value.toString())

    /**
     * After both clears, every getter returns its default. This includes the one-shot flags
     * (fingerprint first run, detailed search tooltip, first private setting) going back to true.
     */
    @JvmStatic
    fun reset() {
        DataStoreManager.clear()
        UserDataStoreManager.clear()
    }

    /**
     * Returns "" when nothing has been set; setHomeAnimationEffect also writes "" for null.
     */
    @JvmStatic
    val homeAnimationEffectSync: String
        get() = DataStoreManager.getStringSync("homeAnimationEffect", "")

    /**
     * Unlike the synchronous setters, this suspends and accepts null, which is stored as "", the
     * value read when nothing is set.
     */
    suspend fun setHomeAnimationEffect(value: String?) {
        DataStoreManager.put("homeAnimationEffect", value ?: "")
    }

    @JvmStatic
    var isUseHomeAnimation: Boolean
        get() = DataStoreManager.getBooleanSync("homeAnimationSetting", true)
        set(value) = DataStoreManager.putSync("homeAnimationSetting", value)

    @JvmStatic
    fun setClosedFirstFingerprintAuth() {
        DataStoreManager.putSync("isLockFingerPrintFirstTimeSetting", false)
    }

    @JvmStatic
    var isHideNoticeSetting: Boolean
        get() = UserDataStoreManager.getBooleanSync("isHideNoticeSetting", false)
        set(value) = UserDataStoreManager.putSync("isHideNoticeSetting", value)

    /**
     * The default depends on the device: 1 when SystemTheme.isSupportSystemNightMode is false, 0
     * when it is true. Once written, the stored Int wins on every later read.
     */
    @JvmStatic
    var nightMode: Int
        get() = DataStoreManager.getIntSync("nightMode", if (!SystemTheme.isSupportSystemNightMode) 1 else 0)
        set(value) = DataStoreManager.putSync("nightMode", value)

    /**
     * Deserializes the stored JSON with a fresh Gson on each read. An empty or absent value makes
     * Gson return null, and malformed JSON is caught and also reported as null, so callers must
     * handle null in both cases.
     */
    @JvmStatic
    val initInfoObjectSync: InitInfo?
        get() {
            var initInfo: InitInfo? = null
            try {
                initInfo = Gson().fromJson(DataStoreManager.getStringSync("initInfo", ""), InitInfo::class.java)
            } catch (ignored: JsonSyntaxException) {}

            return initInfo
        }

    /**
     * Gson serializes a null argument as the text "null", which the sync getter parses back to
     * null, so storing null round-trips.
     */
    suspend fun setInitInfoObject(initInfo: InitInfo?) {
        DataStoreManager.put("initInfo", Gson().toJson(initInfo))
    }

    /**
     * Removes the key entirely, after which initInfoObjectSync reads "" and returns null.
     */
    @JvmStatic
    suspend fun clearInitInfoObject() {
        DataStoreManager.removeString("initInfo")
    }

    /**
     * The tooltip flag starts true, is read by showDetailedSearchTooltipBeforeUse, and becomes
     * false once this is called, making the tooltip a show-once prompt.
     */
    @JvmStatic
    fun setDetailedSearchTooltipHide() {
        DataStoreManager.putSync("showDetailedSearchTooltipOnce", false)
    }

    @JvmStatic
    fun showDetailedSearchTooltipBeforeUse(): Boolean {
        return DataStoreManager.getBooleanSync("showDetailedSearchTooltipOnce", true)
    }

    /**
     * One flag is kept per keyword, under the prefix plus "_" plus the keyword. A null keyword is
     * rendered by the string template as "null", so it shares its flag with the literal keyword
     * "null".
     */
    suspend fun isMigrationCompleteForKey(searchKeyword: String?): Boolean {
        val migrationKey = "${PreferenceKeys.SEARCH_MIGRATION_KEYWORD}_$searchKeyword"
        return DataStoreManager.getBoolean(migrationKey, false)
    }

    /**
     * Writes the same composed key that isMigrationCompleteForKey reads; both must build it
     * identically.
     */
    suspend fun completeMigrationForKey(searchKeyword: String?) {
        val migrationKey = "${PreferenceKeys.SEARCH_MIGRATION_KEYWORD}_$searchKeyword"
        DataStoreManager.put(migrationKey, true)
    }

    // Empty stored values are reported as null.
    suspend fun firstTokenOfOcafeMainFeed(): String? {
        return DataStoreManager.getString("firstTokenOfOcafeMainFeed", "").ifEmpty { null }
    }

    /**
     * null is stored as "", which firstTokenOfOcafeMainFeed reports as null again.
     */
    suspend fun setFirstTokenOfOcafeMainFeed(token: String?) {
        DataStoreManager.put("firstTokenOfOcafeMainFeed", token ?: "")
    }

    /**
     * Same empty-to-null mapping as firstTokenOfOcafeMainFeed; setPostsTypeOfOcafeMainFeed stores
     * null as "".
     */
    suspend fun postsTypeOfOcafeMainFeed(): String? {
        return DataStoreManager.getString("postsTypeOfOcafeMainFeed", "").ifEmpty { null }
    }

    suspend fun setPostsTypeOfOcafeMainFeed(postsType: String?) {
        DataStoreManager.put("postsTypeOfOcafeMainFeed", postsType ?: "")
    }

    /**
     * Unlike the ocafe feed getters above, this does not map "" to null, so an unset id comes back
     * as "".
     */
    suspend fun getFirstFeedId(): String? = UserDataStoreManager.getString("FIRST_FEED_ID", "")

    /**
     * Shares the "FIRST_FEED_ID" key with getFirstFeedId and setFirstFeedIdSync, so all three see
     * the same value.
     */
    @Deprecated(message = "")
    @JvmStatic
    var firstFeedId: String
        get() = UserDataStoreManager.getStringSync("FIRST_FEED_ID", "")
        set(value) = UserDataStoreManager.putSync("FIRST_FEED_ID", value)

    /**
     * Writes the same key as the deprecated firstFeedId setter, for callers that cannot suspend.
     */
    fun setFirstFeedIdSync(id: String) = UserDataStoreManager.putSync("FIRST_FEED_ID", id)

    fun customizeFileFontPathOrEmpty(): String {
        return if (isUseCustomizeFont) "file://${FontFileLocator.getUserFontDir().absolutePath}/" else ""
    }
}
