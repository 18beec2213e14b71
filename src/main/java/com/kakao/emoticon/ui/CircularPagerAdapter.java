package com.kakao.emoticon.ui;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Adapter of a CircularViewPager: it has getActualCount() real pages, spread over the pager's wide
 * position range (0 to CircularViewPager.LAST_INDEX) so that swiping seems endless; a position
 * maps to the real page position % getActualCount().
 */
public abstract class CircularPagerAdapter extends PagerAdapter {

    /**
     * The number of real pages.
     */
    public abstract int getActualCount();

    @Override
    public int getCount() {
        return getActualCount() == 0 ? 0 : CircularViewPager.LAST_INDEX + 1;
    }

    /**
     * The real page of a pager position.
     */
    public int getActualPosition(int position) {
        int size = getActualCount();
        return size == 0 ? 0 : position % size;
    }
}
