package net.daum.android.cafe.activity.homeedit.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The edit pager's touches also go to the DragLayout, which tracks presses, long presses and drags
 * over the pages; the pager still handles them (swipes) unless paging was switched off.
 */
final class TouchListener implements View.OnTouchListener {
    private final DragLayout dragLayout;

    TouchListener(DragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dragLayout.onTouchEvent(event);
        return false;
    }
}
