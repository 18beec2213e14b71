/*
 * Reads and writes app preferences as typed values kept in two key-value stores, DataStoreManager
 * and UserDataStoreManager. Each accessor pairs a fixed string key with a default, and the default
 * is returned until something is written under that key. Most accessors block through the *Sync
 * calls. A few take a Continuation and return the store's suspend result. Enum settings are stored
 * as their toString text, except the feed tab, which is stored as an ordinal; each is parsed back
 * with a fallback. InitInfo is stored as Gson JSON, and reset clears both stores.
 */
package net.daum.android.cafe.util.setting;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.InitInfo;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

import kotlin.Deprecated;
import kotlin.ReplaceWith;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import net.daum.android.cafe.util.FontFileLocator;
import unnamed.CafeAppInfo;
import unnamed.SystemTheme;
import unnamed.PreferenceKeys;

public final class AppSettings {
    public static final int $stable = 0;
    /**
     * Non-static accessors such as getDevMode, getMainStartTab and the suspend getFirstFeedId are
     * called on this shared instance. The class has no instance fields, so every call reads the
     * same stores.
     */
    public static final AppSettings INSTANCE = new AppSettings();

    public static final boolean isNotiPreviewSetting() {
        // Defaults to true, so previews stay on until setNotiPreviewSetting(false) is written.
        return UserDataStoreManager.getBooleanSync("previewNotice", true);
    }

    public static final void setNotiPreviewSetting(boolean value) {
        UserDataStoreManager.putSync("previewNotice", value);
    }

    public static final boolean isNotiWakeLockSetting() {
        return UserDataStoreManager.getBooleanSync("wakelockNotice", true);
    }

    public static final void setNotiWakeLockSetting(boolean value) {
        UserDataStoreManager.putSync("wakelockNotice", value);
    }

    public static final boolean isUsingSearchHistory() {
        return UserDataStoreManager.getBooleanSync("isUsingSearchHistory", true);
    }

    public static final void setUsingSearchHistory(boolean value) {
        UserDataStoreManager.putSync("isUsingSearchHistory", value);
    }

    public static final boolean isAllowPreviewSetting() {
        return UserDataStoreManager.getBooleanSync("isReadAllowPreviewSetting", true);
    }

    public static final void setAllowPreviewSetting(boolean value) {
        UserDataStoreManager.putSync("isReadAllowPreviewSetting", value);
    }

    /**
     * Blocking read of the same FIRST_FEED_ID entry that the suspend overload reads. An empty
     * string means no id has been stored.
     */
    @Deprecated(message = "suspend 메소드 사용을 고려하세요.", replaceWith = @ReplaceWith(expression = "getFirstFeedId()", imports = {}))
    public static final String getFirstFeedId() {
        return UserDataStoreManager.INSTANCE.getStringSync("FIRST_FEED_ID", "");
    }

    public static final void setFirstFeedId(String value) {
        // Calling getClass() on a null reference throws NullPointerException, so a null id fails
        // here before anything is written. The other String and enum setters in this class use the
        // same check.
        value.getClass();
        UserDataStoreManager.putSync("FIRST_FEED_ID", value);
    }

    public final Object getFirstFeedId(Continuation<? super String> continuation) {
        // Suspend read of FIRST_FEED_ID with default "", offered as the replacement for the
        // blocking getter above.
        return UserDataStoreManager.INSTANCE.getString("FIRST_FEED_ID", "", continuation);
    }

    /**
     * Writes the same key as the static setFirstFeedId, so a value written by either setter is
     * seen by both getFirstFeedId overloads.
     */
    public final void setFirstFeedIdSync(String value) {
        value.getClass();
        UserDataStoreManager.putSync("FIRST_FEED_ID", value);
    }

    public static final boolean isUseHomeAnimation() {
        // This setting and the ones after it, up to getDevMode, are kept in DataStoreManager
        // rather than UserDataStoreManager. If a key moved to the other store, its saved value
        // would no longer be read, and the getter would return the default.
        return DataStoreManager.getBooleanSync("homeAnimationSetting", true);
    }

    public static final void setUseHomeAnimation(boolean value) {
        DataStoreManager.putSync("homeAnimationSetting", value);
    }

    public static final String getHomeAnimationEffectSync() {
        return DataStoreManager.getStringSync("homeAnimationEffect", "");
    }

    /**
     * Suspend counterpart to getHomeAnimationEffectSync. It returns whatever the store's put
     * returns, so it must be called from a coroutine.
     */
    public final Object setHomeAnimationEffect(String value, Continuation<? super Unit> continuation) {
        return DataStoreManager.INSTANCE.put("homeAnimationEffect", value, continuation);
    }

    public static final String getCustomiseFontPath() {
        return DataStoreManager.getStringSync("useCustomizeFontPath", "");
    }

    /**
     * An empty string means "no custom font": isUseCustomizeFont and customizeFileFontPathOrEmpty
     * test for it. Storing "" here switches the custom font off.
     */
    public static final void setCustomiseFontPath(String value) {
        value.getClass();
        DataStoreManager.putSync("useCustomizeFontPath", value);
    }

    public static final String getCustomFontName() {
        return DataStoreManager.getStringSync("useCustomizeFontName", "");
    }

    public static final void setCustomFontName(String value) {
        value.getClass();
        DataStoreManager.putSync("useCustomizeFontName", value);
    }

    public static final boolean isUseCustomizeFont() {
        // Only the stored text is compared. Example: after setCustomiseFontPath("") this returns
        // false; after setCustomiseFontPath("a.ttf") it returns true.
        return !Intrinsics.areEqual(getCustomiseFontPath(), "");
    }

    public static final int getNightMode() {
        INSTANCE.getClass();
        // With nothing stored, the default depends on the device: 1 when SystemTheme reports no
        // system night mode support, otherwise 0. A stored value overrides either default.
        return DataStoreManager.getIntSync("nightMode", !SystemTheme.INSTANCE.isSupportSystemNightMode() ? 1 : 0);
    }

    public static final void setNightMode(int value) {
        // Any int is accepted and read back unchanged; no range check is made against the 0 or 1
        // defaults.
        DataStoreManager.putSync("nightMode", value);
    }

    public static final boolean isSearchRecentKeywordOn() {
        return DataStoreManager.getBooleanSync("searchRecentKeywordsIsOn", true);
    }

    public static final void setSearchRecentKeywordOn(boolean value) {
        DataStoreManager.putSync("searchRecentKeywordsIsOn", value);
    }

    public static final boolean isFirstFingerprintAuth() {
        return DataStoreManager.getBooleanSync("isLockFingerPrintFirstTimeSetting", true);
    }

    /**
     * One-way flag: no method in this class writes true back. Only reset, which clears the store,
     * brings back the default of true.
     */
    public static final void setClosedFirstFingerprintAuth() {
        DataStoreManager.putSync("isLockFingerPrintFirstTimeSetting", false);
    }

    /**
     * Starts at 0 until written. The class only stores the number, so a caller changes the count
     * by reading it with this getter and writing the new value with the setter.
     */
    public static final int getNoticeCafeActionCount() {
        return DataStoreManager.getIntSync("noticeCafeActionCount", 0);
    }

    public static final void setNoticeCafeActionCount(int value) {
        DataStoreManager.putSync("noticeCafeActionCount", value);
    }

    public static final int getNoticeChatCount() {
        return DataStoreManager.getIntSync("noticeChatCount", 0);
    }

    public static final void setNoticeChatCount(int value) {
        DataStoreManager.putSync("noticeChatCount", value);
    }

    public static final int getAppLatestVersionCode() {
        // Until setAppLatestVersionCode is called, this returns CafeAppInfo.getVersionCode().
        return DataStoreManager.getIntSync("appLatestVersionCode", CafeAppInfo.getVersionCode());
    }

    public static final void setAppLatestVersionCode(int value) {
        DataStoreManager.putSync("appLatestVersionCode", value);
    }

    public static final String getLatestNoticeURL() {
        // Uses the getStringSync overload that takes no default, so the result for a key that was
        // never written is decided by DataStoreManager, not by this class.
        return DataStoreManager.getStringSync("appLatestNoticeURL");
    }

    public static final void setLatestNoticeURL(String value) {
        value.getClass();
        DataStoreManager.putSync("appLatestNoticeURL", value);
    }

    public static final boolean isLockScreenSetting() {
        // Defaults to false, so the lock screen is off until it is set explicitly.
        return DataStoreManager.getBooleanSync("isLockScreenSetting", false);
    }

    public static final void setLockScreenSetting(boolean value) {
        DataStoreManager.putSync("isLockScreenSetting", value);
    }

    public static final boolean isLockScreenUseFingerPrint() {
        return DataStoreManager.getBooleanSync("isLockFingerPrintSetting", false);
    }

    public static final void setLockScreenUseFingerPrint(boolean value) {
        DataStoreManager.putSync("isLockFingerPrintSetting", value);
    }

    public static final String getLockScreenEncryptedPassword() {
        return DataStoreManager.getStringSync("lockScreenEncryptedPw");
    }

    /**
     * No encryption happens in this class. Whatever string is passed here is exactly what
     * getLockScreenEncryptedPassword returns.
     */
    public static final void setLockScreenEncryptedPassword(String value) {
        value.getClass();
        DataStoreManager.putSync("lockScreenEncryptedPw", value);
    }

    public final DevMode getDevMode() {
        DevMode.Companion companion = DevMode.Companion;
        // Stored as the enum's toString text. PRODUCTION is used both as the default string when
        // the key is missing and as the fallback handed to valueOfOrDefault. Example: with no
        // saved value, "PRODUCTION" is read and parsed to PRODUCTION.
        return companion.valueOfOrDefault(DataStoreManager.getStringSync("devMode", DevMode.PRODUCTION.toString()), DevMode.PRODUCTION);
    }

    public final void setDevMode(DevMode devMode) {
        devMode.getClass();
        DataStoreManager.putSync("devMode", devMode.toString());
    }

    public final String getLastReceivedNoticeType() {
        // Defaults to "UNDEFINED". Its key, tabLastReceivedMyNoticeType, is separate from the
        // group key read by getLastReceivedNoticeGroup.
        return UserDataStoreManager.INSTANCE.getStringSync("tabLastReceivedMyNoticeType", "UNDEFINED");
    }

    public final void setLastReceivedNoticeType(String type) {
        type.getClass();
        UserDataStoreManager.putSync("tabLastReceivedMyNoticeType", type);
    }

    /**
     * The article, tutorial and push settings from here on are kept in UserDataStoreManager. The
     * exception is isFirstPrivateSetting, which uses DataStoreManager.
     */
    public static final boolean isSlideArticleSetting() {
        return UserDataStoreManager.getBooleanSync("isSlideArticleSetting", true);
    }

    public static final void setSlideArticleSetting(boolean value) {
        UserDataStoreManager.putSync("isSlideArticleSetting", value);
    }

    public static final boolean isHotplyTutorialClosed() {
        return UserDataStoreManager.getBooleanSync("hotplyAlimTutial", false);
    }

    public static final void setHotplyTutorialClosed(boolean value) {
        UserDataStoreManager.putSync("hotplyAlimTutial", value);
    }

    public static final boolean isMemoLongPressTutorialClosed() {
        return UserDataStoreManager.getBooleanSync("memoLongPressTutorial", false);
    }

    public static final void setMemoLongPressTutorialClosed(boolean value) {
        UserDataStoreManager.putSync("memoLongPressTutorial", value);
    }

    public static final int getArticleFontSizeSetting() {
        // Font sizes are integer levels with a default of 1. The getter does no range check, so
        // any int written by the setter comes back unchanged.
        return UserDataStoreManager.getIntSync("articleFontSize", 1);
    }

    public static final void setArticleFontSizeSetting(int value) {
        UserDataStoreManager.putSync("articleFontSize", value);
    }

    public static final int getArticleTitleFontSizeSetting() {
        return UserDataStoreManager.getIntSync("articleTitleFontSize", 1);
    }

    public static final void setArticleTitleFontSizeSetting(int value) {
        UserDataStoreManager.putSync("articleTitleFontSize", value);
    }

    public static final int getCommentFontSizeSetting() {
        return UserDataStoreManager.getIntSync("commentFontSize", 1);
    }

    public static final void setCommentFontSizeSetting(int value) {
        UserDataStoreManager.putSync("commentFontSize", value);
    }

    public static final int getArticleTitleFontSizeSP() {
        // A larger stored level gives a smaller size. For example, the default level 1 gives 16,
        // level 3 gives 14 and level 0 gives 17. No clamp is applied to the result.
        return 17 - getArticleTitleFontSizeSetting();
    }

    public static final boolean isBoldFontSetting() {
        return UserDataStoreManager.getBooleanSync("articleFontBold", false);
    }

    public static final void setBoldFontSetting(boolean value) {
        UserDataStoreManager.putSync("articleFontBold", value);
    }

    public static final boolean isOriginalImageSetting() {
        // The getter and the setter must use the key spelled exactly as it is here. A different
        // spelling in either one would read or write a separate entry, and the getter would fall
        // back to true.
        return UserDataStoreManager.getBooleanSync("isOriginalImageSettinf", true);
    }

    public static final void setOriginalImageSetting(boolean value) {
        UserDataStoreManager.putSync("isOriginalImageSettinf", value);
    }

    public static final int getArticleImageSize() {
        return UserDataStoreManager.getIntSync("articleImageSize", 1);
    }

    public static final void setArticleImageSize(int value) {
        UserDataStoreManager.putSync("articleImageSize", value);
    }

    public static final boolean isReduceTitleSizeSetting() {
        return UserDataStoreManager.getBooleanSync("articleTitleReduce", false);
    }

    public static final void setReduceTitleSizeSetting(boolean value) {
        UserDataStoreManager.putSync("articleTitleReduce", value);
    }

    public static final boolean isHideNoticeSetting() {
        return UserDataStoreManager.getBooleanSync("isHideNoticeSetting", false);
    }

    public static final void setHideNoticeSetting(boolean value) {
        UserDataStoreManager.putSync("isHideNoticeSetting", value);
    }

    public static final boolean isHideRecentBoardSetting() {
        return UserDataStoreManager.getBooleanSync("isHideRecentBoard", false);
    }

    public static final void setHideRecentBoardSetting(boolean value) {
        UserDataStoreManager.putSync("isHideRecentBoard", value);
    }

    public static final boolean isPushSetting() {
        return UserDataStoreManager.getBooleanSync("isPushSetting", true);
    }

    public static final void setPushSetting(boolean value) {
        UserDataStoreManager.putSync("isPushSetting", value);
    }

    public static final boolean isPushUserAlim() {
        return UserDataStoreManager.getBooleanSync("pushUserAlim", true);
    }

    public static final void setPushUserAlim(boolean value) {
        UserDataStoreManager.putSync("pushUserAlim", value);
    }

    public static final boolean isPushInterestFeed() {
        return UserDataStoreManager.getBooleanSync("pushInterestFeed", true);
    }

    public static final void setPushInterestFeed(boolean value) {
        UserDataStoreManager.putSync("pushInterestFeed", value);
    }

    public static final boolean isPushKeywordFeed() {
        return UserDataStoreManager.getBooleanSync("pushKeywordFeed", true);
    }

    public static final void setPushKeywordFeed(boolean value) {
        UserDataStoreManager.putSync("pushKeywordFeed", value);
    }

    public static final boolean isPushBbsAlim() {
        return UserDataStoreManager.getBooleanSync("pushBbsAlim", true);
    }

    public static final void setPushBbsAlim(boolean value) {
        UserDataStoreManager.putSync("pushBbsAlim", value);
    }

    public static final boolean isPushBbsFeed() {
        return UserDataStoreManager.getBooleanSync("pushBbsFeed", true);
    }

    public static final void setPushBbsFeed(boolean value) {
        UserDataStoreManager.putSync("pushBbsFeed", value);
    }

    public static final boolean isPushUserFeed() {
        return UserDataStoreManager.getBooleanSync("pushUserFeed", true);
    }

    public static final void setPushUserFeed(boolean value) {
        UserDataStoreManager.putSync("pushUserFeed", value);
    }

    public static final boolean isPushHotply() {
        return UserDataStoreManager.getBooleanSync("hotplyAlim", true);
    }

    public static final void setPushHotply(boolean value) {
        UserDataStoreManager.putSync("hotplyAlim", value);
    }

    public static final boolean isFirstPrivateSetting() {
        // Unlike the settings around it, this first-use flag is kept in DataStoreManager.
        return DataStoreManager.getBooleanSync("isFirstUsePrivate", true);
    }

    public static final void setFirstPrivateSetting(boolean value) {
        DataStoreManager.putSync("isFirstUsePrivate", value);
    }

    public static final boolean isReadRolecodeSetting() {
        return UserDataStoreManager.getBooleanSync("isReadRolecodeSetting", false);
    }

    public static final void setReadRolecodeSetting(boolean value) {
        UserDataStoreManager.putSync("isReadRolecodeSetting", value);
    }

    public static final boolean isContentOnlySetting() {
        return UserDataStoreManager.getBooleanSync("contentOnly", false);
    }

    public static final void setContentOnlySetting(boolean value) {
        UserDataStoreManager.putSync("contentOnly", value);
    }

    public static final boolean isSettingBadgeOn() {
        return DataStoreManager.getBooleanSync("tabSettingBadgeIsOn", false);
    }

    public static final void setSettingBadgeOn(boolean value) {
        DataStoreManager.putSync("tabSettingBadgeIsOn", value);
    }

    public static final boolean getUseHistory() {
        return DataStoreManager.getBooleanSync("useHistorySetting", true);
    }

    public static final void setUseHistory(boolean value) {
        DataStoreManager.putSync("useHistorySetting", value);
    }

    public static final int getMyFeedDefaultTab() {
        // Stores MyFeedTab's ordinal rather than its name. Reordering or inserting MyFeedTab
        // constants therefore changes which tab an already-saved number selects. With nothing
        // saved, the value is SUBSCRIBE's ordinal.
        return DataStoreManager.getIntSync("isMyFeedDefaultTabSetting", MyFeedTab.SUBSCRIBE.ordinal());
    }

    public static final void setMyFeedDefaultTab(int value) {
        DataStoreManager.putSync("isMyFeedDefaultTabSetting", value);
    }

    public final MyCafeTab getMyCafeDefaultTab() {
        MyCafeTab.Companion companion = MyCafeTab.Companion;
        MyCafeTab tab = MyCafeTab.CAFE;
        // Example: with no saved value, the default string is CAFE's toString, which
        // valueOfOrDefault parses back into CAFE. CAFE is also the fallback passed in.
        return companion.valueOfOrDefault(DataStoreManager.getStringSync("myCafeDefaultTabString", tab.toString()), tab);
    }

    public final void setMyCafeDefaultTab(MyCafeTab tab) {
        tab.getClass();
        DataStoreManager.putSync("myCafeDefaultTabString", tab.toString());
    }

    public static final void setWriteCopySetting(boolean value) {
        // The copy and scrap flags below default to true and are kept in UserDataStoreManager.
        UserDataStoreManager.putSync("isWriteCopySetting", value);
    }

    public static final boolean isWriteCopySetting() {
        return UserDataStoreManager.getBooleanSync("isWriteCopySetting", true);
    }

    public static final void setWriteScrapSetting(boolean value) {
        UserDataStoreManager.putSync("isWriteScrapSetting", value);
    }

    public static final boolean isWriteScrapSetting() {
        return UserDataStoreManager.getBooleanSync("isWriteScrapSetting", true);
    }

    public static final PhotoSize getWriteAttachImageSetting() {
        PhotoSize.Companion companion = PhotoSize.Companion;
        PhotoSize size = PhotoSize.STANDARD;
        // Uses the same text round trip as the tab settings, but in UserDataStoreManager, with
        // STANDARD as both the default when the key is missing and the fallback.
        return companion.valueOfOrDefault(UserDataStoreManager.INSTANCE.getStringSync("writeAttachImageString", size.toString()), size);
    }

    public static final void setWriteAttachImageSetting(PhotoSize size) {
        size.getClass();
        UserDataStoreManager.putSync("writeAttachImageString", size.toString());
    }

    public static final boolean getUseMockServerDummyData() {
        return DataStoreManager.getBooleanSync("useDummyData", false);
    }

    public static final void setUseMockServerDummyData(boolean value) {
        DataStoreManager.putSync("useDummyData", value);
    }

    public static final boolean showDetailedSearchTooltipBeforeUse() {
        // Returns true until setDetailedSearchTooltipHide writes false. After that, only reset
        // restores true.
        return DataStoreManager.getBooleanSync("showDetailedSearchTooltipOnce", true);
    }

    public static final void setDetailedSearchTooltipHide() {
        DataStoreManager.putSync("showDetailedSearchTooltipOnce", false);
    }

    /**
     * The per-key flag name is PreferenceKeys.SEARCH_MIGRATION_KEYWORD, "_" and the legacy key. It
     * must be built the same way in completeMigrationForKey, or a migration would look incomplete
     * forever.
     */
    public final Object isMigrationCompleteForKey(String legacyKey, Continuation<? super Boolean> continuation) {
        return DataStoreManager.getBoolean(PreferenceKeys.SEARCH_MIGRATION_KEYWORD + "_" + legacyKey, false, continuation);
    }

    public final Object completeMigrationForKey(String legacyKey, Continuation<? super Unit> continuation) {
        // Writes true under the same composed key that isMigrationCompleteForKey reads. For a
        // legacy key "abc", the flag name is SEARCH_MIGRATION_KEYWORD followed by "_abc".
        return DataStoreManager.INSTANCE.put(PreferenceKeys.SEARCH_MIGRATION_KEYWORD + "_" + legacyKey, true, continuation);
    }

    public static final Object clearInitInfoObject(Continuation<? super Unit> continuation) {
        // Although this method takes a Continuation, the removal is a plain call and Unit is
        // returned right away, so the method never suspends.
        DataStoreManager.removeString("initInfo");
        return Unit.INSTANCE;
    }

    public final Object setInitInfoObject(InitInfo initInfo, Continuation<? super Unit> continuation) {
        DataStoreManager dataStoreManager = DataStoreManager.INSTANCE;
        // Gson serialises the whole InitInfo object. getInitInfoObjectSync parses it back into the
        // same class, so the fields of InitInfo must stay serialisable by Gson for the round trip
        // to work.
        String json = new Gson().toJson(initInfo);
        json.getClass();
        return dataStoreManager.put("initInfo", json, continuation);
    }

    public static final InitInfo getInitInfoObjectSync() {
        try {
            // With no saved entry, the default "" is parsed, and Gson returns null for empty
            // input. Malformed JSON throws JsonSyntaxException, which is also turned into null, so
            // callers must handle a null result.
            return new Gson().fromJson(DataStoreManager.getStringSync("initInfo", ""), InitInfo.class);
        } catch (JsonSyntaxException unused) {
            return null;
        }
    }

    public final String customizeFileFontPathOrEmpty() {
        // The check depends only on whether a font path is stored. The returned text names the
        // user font directory, not the stored file.
        if (!isUseCustomizeFont()) {
            return "";
        }
        return "file://" + FontFileLocator.getUserFontDir().getAbsolutePath() + "/";
    }

    public static final void reset() {
        // Clears DataStoreManager first, then UserDataStoreManager. Afterwards each getter with a
        // default falls back to that default.
        DataStoreManager.clear();
        UserDataStoreManager.INSTANCE.clear();
    }

    public final MainTab getMainStartTab() {
        MainTab.Companion companion = MainTab.Companion;
        MainTab tab = MainTab.HOME;
        // When LoginFacade reports no login, the stored value is skipped and HOME's text is
        // parsed, so the result is HOME. HOME is also the fallback given to valueOfOrDefault when
        // the stored text is parsed.
        return companion.valueOfOrDefault(LoginFacade.INSTANCE.isLoggedIn() ? DataStoreManager.getStringSync("homeMainStartTab", tab.toString()) : tab.toString(), tab);
    }

    public final void setMainStartTab(MainTab tab) {
        tab.getClass();
        DataStoreManager.putSync("homeMainStartTab", tab.toString());
    }

    /**
     * Reads the group key, tabLastReceivedMyNoticeGroup, which defaults to "CAFE". It shares no
     * storage with getLastReceivedNoticeType, so each key must be written through its own setter.
     */
    @Deprecated(message = "\n            쪽지의 서브탭들도 마지막 탭을 유지해야되는 방식으로 변경되며, 마지막 PushGroup 이 아닌 PushType 을 기억해야 될 상황이 생김.\n            일단, 5.1.0 까지는 lastReceivedNoticeGroup 이 배포되었으므로 바로 제거하기엔 좀 그렇고, 하위 버전 일부가 사라지고 나면 \n            아래 값은 제거하고 lastReceivedNoticeType 보는 버전으로 변경 예정.\n        ")
    public static final String getLastReceivedNoticeGroup() {
        return UserDataStoreManager.INSTANCE.getStringSync("tabLastReceivedMyNoticeGroup", "CAFE");
    }

    public static final void setLastReceivedNoticeGroup(String value) {
        value.getClass();
        UserDataStoreManager.putSync("tabLastReceivedMyNoticeGroup", value);
    }
}
