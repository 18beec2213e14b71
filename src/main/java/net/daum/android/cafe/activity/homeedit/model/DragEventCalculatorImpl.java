/*
 * Records a touch's down point and latest move point in two reused TouchPosition objects and keeps
 * a drag flag. initPosition must run first. isLongPressSuccess then sets the flag from whether the
 * touch has moved, and setDragStop clears it.
 */
package net.daum.android.cafe.activity.homeedit.model;

import androidx.annotation.Nullable;

import net.daum.android.cafe.model.homeedit.TouchPosition;

public class DragEventCalculatorImpl implements DragEventCalculator {

    private TouchPosition downPosition = new TouchPosition();
    private TouchPosition movePosition = new TouchPosition();

    private boolean isStateDrag;

    @Override
    public void initPosition(float startX, float startY) {
        downPosition.setPosition(startX, startY);
        movePosition.setPosition(downPosition.getX(), downPosition.getY());
    }

    @Override
    public void itemDrag(float x, float y) {
        movePosition.setPosition(x, y);
    }


    @Override
    public boolean isLongPressSuccess() {
        isStateDrag = !downPosition.isMoved(movePosition);
        return isStateDrag;
    }

    @Override
    public void setDragStop() {
        isStateDrag = false;
    }

    @Nullable
    @Override
    public TouchPosition getMovePosition() {
        // Outside a drag the move point is withheld and null is returned, so callers must check
        // before use.
        if (!isStateDrag) {
            return null;
        }

        return movePosition;
    }

    @Override
    public TouchPosition getDownPosition() {
        return downPosition;
    }

    public boolean isStateDrag() {
        return isStateDrag;
    }

}
