package net.daum.android.cafe.widget.photoviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.GestureListener2;

/**
 * The photo viewers' pager: a ViewPager whose paging can be switched off while a photo is zoomed
 * or dragged, and which ignores the pointer errors a pinch inside a page can raise.
 */
public class PhotoViewPager extends ViewPager {

    /**
     * Taps and zoom state of a photo page, told to the screen that shows the pager. The same
     * callbacks as GestureListener2; a screen overrides only the ones it uses.
     */
    public interface PhotoViewPagerListener extends GestureListener2 {
        @Override
        default void onDisable() {
        }

        @Override
        default void onDoubleTap(boolean z) {
        }

        @Override
        default void onDragEnd() {
        }

        @Override
        default void onDragStart() {
        }

        @Override
        default void onEnable() {
        }

        @Override
        default void onSingleTap() {
        }
    }

    private boolean pageScrollEnable = true;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * False keeps the current page in place: swipes go to the page's own view instead.
     */
    public void setPageScrollEnable(boolean enable) {
        pageScrollEnable = enable;
    }

    public boolean isPageScrollEnable() {
        return pageScrollEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pageScrollEnable) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A multi-touch gesture can leave ViewPager with a pointer index it no longer has.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pageScrollEnable) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
