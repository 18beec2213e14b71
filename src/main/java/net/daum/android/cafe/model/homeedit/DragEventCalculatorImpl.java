/*
 * Keeps a down point and the latest move point, and counts a long press as successful when the
 * finger stayed within TouchPosition's movement gap. The expected order is initPosition, then
 * itemDrag for each move, then isLongPressSuccess. That last call also sets the drag state that
 * getMovePosition and isStateDrag read until setDragStop clears it.
 */
package net.daum.android.cafe.model.homeedit;

public class DragEventCalculatorImpl implements DragEventCalculator {

    private TouchPosition downPosition;
    private TouchPosition movePosition;
    private boolean isStateDrag;

    public DragEventCalculatorImpl() {
        downPosition = new TouchPosition();
        movePosition = new TouchPosition();
    }

    @Override
    public TouchPosition getDownPosition() {
        return downPosition;
    }

    @Override
    public TouchPosition getMovePosition() {
        // Returns null outside a drag, so callers must check before using the result.
        return isStateDrag ? movePosition : null;
    }

    @Override
    public void initPosition(float x, float y) {
        downPosition.setPosition(x, y);
        // Copying the down point into the move point makes a press with no moves count as unmoved.
        movePosition.setPosition(downPosition.getX(), downPosition.getY());
    }

    @Override
    public boolean isLongPressSuccess() {
        // Assigns and returns the drag state: with down at (100,100) and a move to (110,120), y
        // differs by 20, which is over 16, so the state becomes false.
        return isStateDrag = !downPosition.isMoved(movePosition);
    }

    @Override
    public boolean isStateDrag() {
        return isStateDrag;
    }

    @Override
    public void itemDrag(float x, float y) {
        movePosition.setPosition(x, y);
    }

    @Override
    public void setDragStop() {
        isStateDrag = false;
    }
}
