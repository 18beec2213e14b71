/*
 * ViewModel that gives out the starting tab. A tab stored in the saved state handle is used once,
 * and later reads fall back to the app's default tab setting.
 */
package unnamed;

import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.util.setting.MyCafeTab;

public final class MyCafeTabStore extends androidx.lifecycle.ViewModel {

    public static final int $stable = 8;
    public final androidx.lifecycle.SavedStateHandle tabStore;

    public MyCafeTabStore(androidx.lifecycle.SavedStateHandle tabStore) {
        tabStore.getClass();
        this.tabStore = tabStore;
    }

    public final MyCafeTab getStartTab() {
        // remove is used rather than get, so a stored tab applies only to the first read. A stored
        // value that is not a MyCafeTab fails at the cast.
        Object orDefault = tabStore.remove("MY_CAFE_START_TAB");
        if (orDefault == null) {
            orDefault = AppSettings.INSTANCE.getMyCafeDefaultTab();
        }
        return (MyCafeTab) orDefault;
    }
}
