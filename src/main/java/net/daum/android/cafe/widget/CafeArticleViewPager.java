/*
 * A ViewPager whose swiping can be switched off. While pagingEnabled is false, both touch hooks
 * return false, so the pager neither intercepts nor consumes gestures. While it is true, they
 * defer to ViewPager but turn an IllegalArgumentException from it into false.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CafeArticleViewPager extends ViewPager {
    /**
     * Public and read on every touch event, so setEnablePager and direct writes both take effect
     * from the next event.
     */
    public boolean pagingEnabled = true;

    public CafeArticleViewPager(Context context) {
        super(context);
    }

    public CafeArticleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setEnablePager(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
