package net.daum.android.cafe.activity.homeedit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose paging can be switched off (the home edit screen while an item is dragged, the
 * home shortcut and gallery pagers): with enablePager false it neither swipes nor takes touches.
 */
public class StoppableViewPager extends ViewPager {

    private boolean enablePager = true;

    public StoppableViewPager(Context context) {
        super(context);
    }

    public StoppableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isEnablePager() {
        return enablePager;
    }

    public void setEnablePager(boolean enablePager) {
        this.enablePager = enablePager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enablePager && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enablePager && super.onTouchEvent(ev);
    }
}
