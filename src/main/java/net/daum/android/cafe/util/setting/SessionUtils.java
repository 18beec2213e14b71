package net.daum.android.cafe.util.setting;

import net.daum.android.cafe.R;

/**
 * Theme and tab-badge settings read by the navigation/tab bar templates and NewCafeLayout. The
 * values live in DataStoreManager under the keys of {@link Setting} (the theme screen stores the
 * chosen theme's background drawable name, "white" meaning no theme). As in CafeDataStore, the
 * HOME, MY_CAFE and POPULAR badges are app-wide and the MY_FEED and MY_NOTICE badges per user.
 */
public final class SessionUtils {
    private SessionUtils() {
    }

    public static boolean isUseThemeColor() {
        return DataStoreManager.getBooleanSync(Setting.THEME_USE_PREFERENCE_KEY, false);
    }

    /** Name of the theme's tab bar background drawable. */
    public static String getUseThemeColor() {
        return DataStoreManager.getStringSync(Setting.THEME_COLOR_PREFERENCE_KEY, "white");
    }

    /** Color resource of the tab badges for the chosen theme. */
    public static int getUseThemeBadgeColor() {
        return DataStoreManager.getIntSync(Setting.THEME_BADGE_COLOR_PREFERENCE_KEY, R.color.tabbar_badge_red);
    }

    public static boolean isHomeBadgeOn() {
        return DataStoreManager.getBooleanSync(Setting.TAB_HOME_BADGE_IS_ON, false);
    }

    public static void setHomeBadgeOn(boolean on) {
        DataStoreManager.putSync(Setting.TAB_HOME_BADGE_IS_ON, on);
    }

    public static boolean isMyCafeBadgeOn() {
        return DataStoreManager.getBooleanSync(Setting.TAB_MY_CAFE_BADGE_IS_ON, false);
    }

    public static void setMyCafeBadgeOn(boolean on) {
        DataStoreManager.putSync(Setting.TAB_MY_CAFE_BADGE_IS_ON, on);
    }

    public static boolean isPopularBadgeOn() {
        return DataStoreManager.getBooleanSync(Setting.TAB_POPULAR_BADGE_IS_ON, false);
    }

    public static void setPopularBadgeOn(boolean on) {
        DataStoreManager.putSync(Setting.TAB_POPULAR_BADGE_IS_ON, on);
    }

    public static boolean isMyFeedBadgeOn() {
        return UserDataStoreManager.getBooleanSync(TAB_MY_FEED_BADGE_IS_ON, false);
    }

    public static void setMyFeedBadgeOn(boolean on) {
        UserDataStoreManager.putSync(TAB_MY_FEED_BADGE_IS_ON, on);
    }

    public static boolean isMyNoticeBadgeOn() {
        return UserDataStoreManager.getBooleanSync(Setting.TAB_MY_NOTICE_BADGE_IS_ON, false);
    }

    public static void setMyNoticeBadgeOn(boolean on) {
        UserDataStoreManager.putSync(Setting.TAB_MY_NOTICE_BADGE_IS_ON, on);
    }

    /** The quick-menu (more) tab shows the settings badge. */
    public static boolean isQuickBadgeOn() {
        return DataStoreManager.getBooleanSync(Setting.TAB_SETTING_BADGE_IS_ON, false);
    }

    private static final String TAB_MY_FEED_BADGE_IS_ON = "tabMyFeedBadgeIsOn";
}
