package net.daum.android.cafe.activity.homeedit.view;

import android.view.View;

/**
 * A tap on the edit surface: the drag handler passes it on as a click on the item under it.
 */
final class ClickListener implements View.OnClickListener {
    private final DragLayout dragLayout;

    ClickListener(DragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public void onClick(View v) {
        dragLayout.dragEventHandler.checkSingleClick();
    }
}
