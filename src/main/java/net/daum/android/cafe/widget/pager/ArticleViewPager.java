/*
 * ViewPager that defers horizontal drags to an ArticleWebView that can still scroll that way, and
 * can be switched off so it neither intercepts nor handles touches.
 */
package net.daum.android.cafe.widget.pager;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.googlecode.androidannotations.annotations.EView;

@EView
public class ArticleViewPager extends ViewPager {

    float lastX;
    boolean isEnablePager = true;

    public ArticleViewPager(Context context) {
        super(context);
    }

    public ArticleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // dx is the finger's movement, so -dx is the content direction: dragging right (dx > 0)
        // asks whether the web page can scroll left; other views use ViewPager's default check.
        if (v instanceof ArticleWebView) {
            return ((ArticleWebView) v).canScrollHor(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnablePager) {
            // An IllegalArgumentException from ViewPager's touch handling is dropped and the event
            // reported as unhandled, the same result as a disabled pager.
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isEnablePager) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
            }
        }
        return false;
    }

    public void setEnablePager(boolean isEnable) {
        isEnablePager = isEnable;
    }
}
