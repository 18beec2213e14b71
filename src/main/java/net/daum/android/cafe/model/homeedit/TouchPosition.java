/*
 * Integer touch point that reports whether another point lies more than 16 units away on either
 * axis.
 */
package net.daum.android.cafe.model.homeedit;

public class TouchPosition {

    private final int LONG_PRESS_GAP = 16;
    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isMoved(TouchPosition movePosition) {
        return Math.abs(x - movePosition.x) > LONG_PRESS_GAP ||
                Math.abs(y - movePosition.y) > LONG_PRESS_GAP;
    }

    public void setPosition(float x, float y) {
        // The casts truncate toward zero, so 15.9 becomes 15.
        this.x = (int) x;
        this.y = (int) y;
    }
}
