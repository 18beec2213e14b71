/*
 * Tab listener that only acts when the already selected tab is chosen again, telling the
 * delegate's view model about the reselection.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate;

public final class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final GeneralCafeHomeDelegate homeFragment;

    public HomeTabSelectedListener(GeneralCafeHomeDelegate delegate) {
        this.homeFragment = delegate;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Each callback dereferences the tab first, so a null tab throws NullPointerException even
        // where nothing else happens.
        tab.getClass();
        GeneralCafeHomeDelegate._access$getCafeHomeViewModel(homeFragment).onReselectTab();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getClass();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.getClass();
    }
}
