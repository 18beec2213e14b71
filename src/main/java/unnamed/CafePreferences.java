/*
 * Reads and writes a few boolean flags through DataStoreManager's synchronous calls. Instances
 * hold no state, so getInstance returns a new object each time, yet every instance sees the same
 * stored values.
 */
package unnamed;

import net.daum.android.cafe.util.setting.DataStoreManager;

public final class CafePreferences {

    public static final String SETTING_NEW_ICON_HIDE = "settingNewIconHide";
    public static final String MY_PROFILE_ARTICLE_CLOSED = "myProfileArticleClosed";
    public static final String APP_HOME_POPULAR_TAB_SHOWED = "appHomePopularTabShowed";

    public static CafePreferences getInstance() {
        return new CafePreferences();
    }

    /**
     * The key is the prefix plus the index, so index 3 writes "settingNewIconHide3" and each index
     * keeps its own flag.
     */
    public void settingNewIconClosed(final int index) {
        DataStoreManager.putSync(SETTING_NEW_ICON_HIDE + index, true);
    }

    public boolean isMyProfileArticleClosed() {
        // Returns false until myProfileArticleClosed has stored true.
        return DataStoreManager.getBooleanSync(MY_PROFILE_ARTICLE_CLOSED, false);
    }

    public void myProfileArticleClosed() {
        DataStoreManager.putSync(MY_PROFILE_ARTICLE_CLOSED, true);
    }

    public void appHomePopularTabShowed() {
        DataStoreManager.putSync(APP_HOME_POPULAR_TAB_SHOWED, true);
    }
}
