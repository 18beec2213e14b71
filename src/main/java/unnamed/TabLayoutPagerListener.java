/*
 * Relays a ViewPager adapter change to the tab layout, but only when the changed pager is the one
 * the tab layout is bound to.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutPagerListener implements OnAdapterChangedListener {
    /**
     * Set from outside this class and passed unchanged to setPagerAdapter on each relayed change.
     */
    public boolean isUpdating;
    public final TabLayout tabLayout;

    public TabLayoutPagerListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, ViewPagerAdapter oldAdapter, ViewPagerAdapter newAdapter) {
        TabLayout tabLayout = this.tabLayout;
        // A reference comparison, so changes from any other pager are ignored.
        if (tabLayout.viewPager == viewPager) {
            tabLayout.setPagerAdapter(newAdapter, this.isUpdating);
        }
    }
}
