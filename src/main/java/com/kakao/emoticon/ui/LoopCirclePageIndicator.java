/*
 * A circle page indicator for a CircularViewPager that draws one dot per real page and folds the
 * pager's large positions back into that range. At 240 dpi or below it uses smaller dots and
 * spacing.
 */
package com.kakao.emoticon.ui;

import android.content.Context;
import android.graphics.Canvas;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

import com.kakao.emoticon.ui.widget.CirclePageIndicator;
import com.kakao.emoticon.util.ScreenUtils;

public class LoopCirclePageIndicator extends CirclePageIndicator {
    private CircularViewPager mViewPager;

    public LoopCirclePageIndicator(Context context) {
        super(context);
    }

    public LoopCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        // Required because getCount casts the pager's adapter to CircularPagerAdapter.
        if (!(pager instanceof CircularViewPager)) {
            throw new IllegalStateException("ViewPager is not a instance of CircularViewPager.");
        }
        mViewPager = (CircularViewPager) pager;

        if (ScreenUtils.INSTANCE.getDensityDPI() <= 240) {
            setRadius(3f);
            setExtraSpacing(3);
        }

        super.setViewPager(pager);
    }

    @Override
    public int getCount() {
        // Zero until a pager is attached, so onDraw draws nothing before then.
        return mViewPager == null ? 0 : ((CircularPagerAdapter) mViewPager.getAdapter()).getActualCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mViewPager == null) {
            return;
        }

        int count = getCount();
        if (count == 0) {
            return;
        }

        // Example: with 3 real pages, position 100 becomes dot 1.
        mCurrentPage %= count;
        mSnapPage %= count;

        super.onDraw(canvas);
    }
}
