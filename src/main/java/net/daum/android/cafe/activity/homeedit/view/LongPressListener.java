package net.daum.android.cafe.activity.homeedit.view;

import android.view.View;

/**
 * A long press on the edit surface: the drag handler checks whether an item lies under the press
 * and, if so, starts dragging it.
 */
final class LongPressListener implements View.OnLongClickListener {
    private final DragLayout dragLayout;

    LongPressListener(DragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public boolean onLongClick(View v) {
        dragLayout.dragEventHandler.checkLongClick();
        return true;
    }
}
