/*
 * Callback told when a ViewPager changes adapters, given both the old and the new adapter.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface OnAdapterChangedListener {
    void onAdapterChanged(ViewPager viewPager, ViewPagerAdapter oldAdapter, ViewPagerAdapter newAdapter);
}
