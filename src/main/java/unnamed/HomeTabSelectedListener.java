package unnamed;

import com.google.android.material.tabs.TabLayout;

import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate;

public final class HomeTabSelectedListener implements com.google.android.material.tabs.c {
    public final GeneralCafeHomeDelegate homeFragment;

    public HomeTabSelectedListener(GeneralCafeHomeDelegate delegate) {
        this.homeFragment = delegate;
    }

    @Override
    public void onTabReselected(TabLayout.a tab) {
        tab.getClass();
        GeneralCafeHomeDelegate._access$getCafeHomeViewModel(homeFragment).onReselectTab();
    }

    @Override
    public void onTabSelected(TabLayout.a tab) {
        tab.getClass();
    }

    @Override
    public void onTabUnselected(TabLayout.a tab) {
        tab.getClass();
    }
}
