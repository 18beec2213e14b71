/*
 * Contract for tracking a press that may become a drag: record the down point, feed in move
 * points, test for a long press, and later stop the drag.
 */
package net.daum.android.cafe.model.homeedit;

public interface DragEventCalculator {

    TouchPosition getDownPosition();

    TouchPosition getMovePosition();

    void initPosition(float x, float y);

    boolean isLongPressSuccess();

    boolean isStateDrag();

    void itemDrag(float x, float y);

    void setDragStop();
}
