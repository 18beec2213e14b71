/*
 * Extends ViewPager so that paging can be switched off and its touch handling cannot escape with
 * an IllegalArgumentException. Both touch entry points first check isEnablePager. Only when it is
 * true do they call the matching ViewPager method through a small FallbackAction wrapper, whose
 * exception is caught in checkFallOver.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CafeArticleViewPager extends ViewPager {
    /**
     * While false, neither touch method calls ViewPager, so swipes are neither intercepted nor
     * handled and reach child views instead.
     */
    boolean isEnablePager = true;

    public CafeArticleViewPager(Context context) {
        super(context);
    }

    public CafeArticleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit: with paging disabled the super call is never made and false is returned.
        return isEnablePager && checkFallOver(ev, getTouchEventEvent());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isEnablePager && checkFallOver(ev, getInterceptTouchEvent());
    }

    /**
     * Runs the given super call. If it throws IllegalArgumentException, result keeps its initial
     * false.
     */
    private boolean checkFallOver(MotionEvent ev, FallbackAction fallbackAction) {
        boolean result = false;
        try {
            result = fallbackAction.apply(ev);
        } catch (IllegalArgumentException e) {
            // ViewPager may throw on touch handling; treat it as not consumed
        }
        return result;
    }

    /**
     * A new wrapper is built per event; it only forwards to the ViewPager implementation.
     */
    private FallbackAction getInterceptTouchEvent() {
        return new FallbackAction() {
            @Override
            public boolean apply(MotionEvent ev) {
                return CafeArticleViewPager.super.onInterceptTouchEvent(ev);
            }
        };
    }

    private FallbackAction getTouchEventEvent() {
        return new FallbackAction() {
            @Override
            public boolean apply(MotionEvent ev) {
                return CafeArticleViewPager.super.onTouchEvent(ev);
            }
        };
    }

    private interface FallbackAction {
        boolean apply(MotionEvent ev);
    }

    public void setEnablePager(boolean isEnablePager) {
        this.isEnablePager = isEnablePager;
    }
}
