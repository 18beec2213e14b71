/*
 * Listens to a ViewPager and, when a page is selected that the pager is not yet on, smooth-scrolls
 * the pager to it. The pager is held weakly, so this listener does not keep it alive. Selections
 * at or beyond the adapter's count are ignored, and so are selections made after the pager has
 * been collected.
 */
package net.daum.android.cafe.schedule.list.view.calendar;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

public class CalendarPageChangeListener implements ViewPager.OnPageChangeListener {

    private int mScrollState;
    private int mPreviousScrollState;
    private final WeakReference<ViewPager> viewPagerRef;

    public CalendarPageChangeListener(ViewPager viewPager) {
        viewPagerRef = new WeakReference<>(viewPager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The previous state is saved before the new one overwrites it.
        mPreviousScrollState = mScrollState;
        mScrollState = state;
    }

    @Override
    public void onPageSelected(int position) {
        ViewPager viewPager = viewPagerRef.get();
        if (viewPager == null) return;
        if (viewPager.getCurrentItem() == position) return;

        if (position >= viewPager.getAdapter().getCount()) return;

        viewPager.setCurrentItem(position, true);
    }

}
