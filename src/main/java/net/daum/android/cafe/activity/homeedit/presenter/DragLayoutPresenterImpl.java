/*
 * Turns raw touch coordinates into drag, drop, long-press and click actions. Each call first feeds
 * or queries the DragEventCalculator, which holds the touch state, and then tells the
 * DragLayoutView what to draw. A gesture begins with initPosition and continues through itemDrag
 * calls. It ends in itemDrop or checkSingleClick, and both of those reset the calculator with
 * setDragStop.
 */
package net.daum.android.cafe.activity.homeedit.presenter;

import net.daum.android.cafe.model.homeedit.DragEventCalculator;
import net.daum.android.cafe.model.homeedit.TouchPosition;
import net.daum.android.cafe.activity.homeedit.view.DragLayoutView;

/**
 * Implements {@link DragLayoutPresenter}.
 */
public class DragLayoutPresenterImpl implements DragLayoutPresenter {

    private DragLayoutView dragLayoutView;
    private DragEventCalculator dragEventCalculator;

    public DragLayoutPresenterImpl(DragLayoutView dragLayoutView, DragEventCalculator dragEventCalculator) {
        this.dragLayoutView = dragLayoutView;
        this.dragEventCalculator = dragEventCalculator;
    }

    @Override
    public void initPosition(float x, float y) {
        dragEventCalculator.initPosition(x, y);
        dragLayoutView.setItemPressState(x, y);
    }

    @Override
    public void itemDrag(float x, float y) {
        dragEventCalculator.itemDrag(x, y);
        // The view moves only when the calculator yields a position; a null result leaves the
        // child where it is.
        TouchPosition movePosition = dragEventCalculator.getMovePosition();
        if(movePosition != null) {
            dragLayoutView.moveChildView(movePosition);
        }
    }

    @Override
    public void itemDrop(float x, float y) {
        // Drop does nothing unless a drag is active, and the final position reaches the view
        // before setDragStop clears the state.
        if(dragEventCalculator.isStateDrag()) {
            dragLayoutView.stopDragPosition(dragEventCalculator.getMovePosition());
            dragLayoutView.showDragView(false);
            dragEventCalculator.setDragStop();
        }
    }

    @Override
    public void checkLongClick() {
        if(!dragEventCalculator.isLongPressSuccess()) {
            return;
        }
        TouchPosition movePosition = dragEventCalculator.getMovePosition();
        // The drag view appears only if the view accepts popping an item at that position.
        if(dragLayoutView.validViewPop(movePosition)) {
            dragLayoutView.startDragPosition(movePosition);
            dragLayoutView.showDragView(true);
        }
    }

    @Override
    public void checkSingleClick() {
        // The click goes to where the finger first touched, not to where it was lifted.
        TouchPosition downPosition = dragEventCalculator.getDownPosition();
        dragLayoutView.validChildViewClick(downPosition);
        dragEventCalculator.setDragStop();
    }

    @Override
    public void unpressItem() {
        dragLayoutView.unpressItem();
    }
}
