/*
 * A ViewPager that must use a CircularPagerAdapter and turns each logical page index into a
 * position inside a large virtual range. setCurrentItem maps the index to (index mod real count)
 * plus a left offset. onPageSelected jumps back to the equivalent middle position, with no
 * animation, when paging reaches either end.
 */
package com.kakao.emoticon.ui;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

public class CircularViewPager extends ViewPager {

    /**
     * Target position for logical page 0; getLeftOffset rounds it down to a multiple of the real
     * count.
     */
    static final int BOUNDARY = 100;
    static final int LAST_INDEX = 199;

    public CircularViewPager(Context context) {
        super(context);
    }

    public CircularViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        int size = getActualSize();
        // With no real pages nothing is selected, which also avoids a modulo by zero.
        if (size == 0) {
            return;
        }

        item = getLeftOffset() + (item % size);
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        int size = getActualSize();
        if (size == 0) {
            return;
        }

        item = getLeftOffset() + (item % size);
        super.setCurrentItem(item, smoothScroll);
    }

    private int getActualSize() {
        return ((CircularPagerAdapter) getAdapter()).getActualCount();
    }

    private int getLeftOffset() {
        int size = getActualSize();
        if (size == 0) {
            return 0;
        }

        // Example: for 3 real pages, 100 % 3 = 1, so the offset is 99 and logical page 4 maps to
        // 99 + 1 = 100.
        return BOUNDARY - BOUNDARY % size;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Enforced here because getActualSize casts the adapter to CircularPagerAdapter.
        if (!(adapter instanceof CircularPagerAdapter)) {
            throw new IllegalStateException("PagerAdapter is not a instance of CircularPagerAdapter.");
        }
        super.setAdapter(adapter);
    }

    public void onPageSelected(int position) {
        // Position 199 with 3 pages maps to 99 + (199 % 3) = 100, and position 0 maps to 99, both
        // showing the same page.
        if (position == 0 || position == LAST_INDEX) {
            if (getAdapter() != null) {
                setCurrentItem(position, false);
            }
        }
    }

}
