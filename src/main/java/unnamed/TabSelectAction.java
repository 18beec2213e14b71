/*
 * Navigates the home activity to a stored tab when invoked, with the stored index choosing the
 * navigation call and any extra bundle. The argument must be a non-null LoadTrigger, but nothing
 * else about it is used, and every branch returns Unit.
 */
package unnamed;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

public final class TabSelectAction implements Function1 {
    public final HomeMainActivity activity;
    /**
     * Index 1 adds NOTICE_TAB and index 2 uses navigateToTab with MY_CAFE_START_TAB, while every
     * other value pops to start with no bundle.
     */
    public final int index;

    public final MainTab tab;

    public TabSelectAction(HomeMainActivity activity, MainTab tab, int index) {

        this.index = index;
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object loadTrigger) {
        int i = index;
        MainTab tab = this.tab;
        HomeMainActivity activity = this.activity;
        // Each branch first forces the argument to LoadTrigger: getClass throws on null, and the
        // cast throws ClassCastException for any other type.
        switch (i) {
            case 0: {
                    HomeMainActivity.Companion companion = HomeMainActivity.Companion;
                ((LoadTrigger) loadTrigger).getClass();
                activity.navigateToTabPopToStart(tab, null);
                return Unit.INSTANCE;
                }
            case 1: {
                    HomeMainActivity.Companion companion = HomeMainActivity.Companion;
                ((LoadTrigger) loadTrigger).getClass();
                // The bundle maps the key to null, so a receiver can only test whether the key is
                // present.
                activity.navigateToTabPopToStart(tab, BundleKt.bundleOf(TuplesKt.to("NOTICE_TAB", null)));
                return Unit.INSTANCE;
                }
            case 2: {
                    HomeMainActivity.Companion companion = HomeMainActivity.Companion;
                ((LoadTrigger) loadTrigger).getClass();
                // Unlike the other branches this pops back to the graph's start destination, not to
                // the start tab.
                activity.navigateToTab(tab, BundleKt.bundleOf(TuplesKt.to("MY_CAFE_START_TAB", null)));
                return Unit.INSTANCE;
                }
            // This branch matches case 0, so any index other than 1 or 2, including negatives,
            // takes the plain pop-to-start path.
            default: {
                    HomeMainActivity.Companion companion = HomeMainActivity.Companion;
                ((LoadTrigger) loadTrigger).getClass();
                activity.navigateToTabPopToStart(tab, null);
                return Unit.INSTANCE;
                }
        }
    }
}
