package net.daum.android.cafe.activity.homeedit.view;

import net.daum.android.cafe.model.homeedit.TouchPosition;

/**
 * Defines methods responsible for the initialize the position {@link net.daum.android.cafe.activity.homeedit.model.DragItem},
 * for move, update or maintain {@link net.daum.android.cafe.activity.homeedit.model.DragItem} at their request to {@link net.daum.android.cafe.activity.homeedit.presenter.DragLayoutPresenter}.
 */
public interface DragLayoutView {

    /**
     * Set the item in the pressed state.
     * @param downX x coordinate
     * @param downY y coordinate
     */
    void setItemPressState(float downX, float downY);

    /**
     * Initialize the position when the drag starts.
     * @param position {@link TouchPosition}
     */
    void startDragPosition(TouchPosition position);

    /**
     * Initialize the position when touch up.
     * @param position {@link TouchPosition}
     */
    void stopDragPosition(TouchPosition position);

    /**
     * Move the childview.
     * @param position {@link TouchPosition}
     */
    void moveChildView(TouchPosition position);

    /**
     * Activate pop-up mode to move items.
     * @param position {@link TouchPosition}
     * @return whether the item was popped
     */
    boolean validViewPop(TouchPosition position);

    /**
     * When you click the child view.
     * @param position {@link TouchPosition}
     */
    void validChildViewClick(TouchPosition position);

    /**
     * Touch target {@link net.daum.android.cafe.activity.homeedit.model.DragItem} is visible/invisible.
     * @param visible on/off
     */
    void showDragView(boolean visible);

    /**
     * Enable or disable swiping the ViewPager.
     * @param enabled on/off
     */
    void enableSwipeViewPager(boolean enabled);

    /**
     * Set a current page.
     * @param currentPage position
     */
    void selectPage(int currentPage);

    /**
     * Remove the pressed state of the item.
     */
    void unpressItem();
}
