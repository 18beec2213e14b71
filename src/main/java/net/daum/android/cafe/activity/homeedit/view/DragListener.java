package net.daum.android.cafe.activity.homeedit.view;

import net.daum.android.cafe.activity.homeedit.model.DragItem;

/**
 * Defines methods to notify when you touch drag, and touch up.
 */
public interface DragListener {

    /**
     * Initialize the position.
     * @param downX x coordinate
     * @param downY y coordinate
     */
    void startDrag(float downX, float downY);

    /**
     * Move the relative position of {@link net.daum.android.cafe.activity.homeedit.model.DragItem} on which a drag.
     * @param x x coordinate
     * @param y y coordinate
     */
    void itemDrag(float x, float y);

    /**
     * End the drag of the {@link net.daum.android.cafe.activity.homeedit.model.DragItem}.
     * @param x x coordinate
     * @param y y coordinate
     */
    void stopDrag(float x, float y);

    /**
     * Perform a single touch.
     * @param x x coordinate
     * @param y y coordinate
     */
    void itemClick(float x, float y);

    /**
     * Obtain the valid item at the given position.
     * @param currentX x coordinate
     * @param currentY y coordinate
     * @return DragItem {@link DragItem}
     */
    DragItem getValidDragItem(float currentX, float currentY);
}
