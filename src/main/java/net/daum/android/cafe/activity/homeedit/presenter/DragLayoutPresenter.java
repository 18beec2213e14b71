package net.daum.android.cafe.activity.homeedit.presenter;

/**
 * Defines methods responsible for the traffic management between {@link net.daum.android.cafe.activity.homeedit.view.DragLayoutView} and {@link net.daum.android.cafe.activity.homeedit.model.DragEventCalculator}.
 */
public interface DragLayoutPresenter {

    /**
     * Initialize the position {@link net.daum.android.cafe.activity.homeedit.model.DragItem} associated with the drag.
     * @param x x coordinate
     * @param y y coordinate
     */
    void initPosition(float x, float y);

    /**
     * Move the relative position of {@link net.daum.android.cafe.activity.homeedit.model.DragItem} on which a drag.
     * @param x x coordinate
     * @param y y coordinate
     */
    void itemDrag(float x, float y);

    /**
     * End the drag, and update the position {@link net.daum.android.cafe.activity.homeedit.model.DragItem} with a drag.
     * @param x x coordinate
     * @param y y coordinate
     */
    void itemDrop(float x, float y);

    /**
     * Check for a long press. (when it succeeds {@link net.daum.android.cafe.activity.homeedit.model.DragItem} is put into the drag state.)
     */
    void checkLongClick();

    /**
     * Check the single touch and pass the click to the touched child view.
     */
    void checkSingleClick();

    /**
     * When register a click, remove the pressed state.
     */
    void unpressItem();
}
