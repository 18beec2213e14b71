/*
 * Contract for tracking a touch from its down point through its moves, deciding whether a long
 * press starts a drag, and ending that drag.
 */
package net.daum.android.cafe.activity.homeedit.model;

import net.daum.android.cafe.model.homeedit.TouchPosition;

public interface DragEventCalculator {

    boolean isStateDrag();

    void initPosition(float startX, float startY);

    void itemDrag(float x, float y);

    boolean isLongPressSuccess();

    void setDragStop();

    TouchPosition getDownPosition();

    TouchPosition getMovePosition();

}
