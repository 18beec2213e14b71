/*
 * Classifies a horizontal drag by the sign of its delta; zero counts as neither direction.
 */
package net.daum.android.cafe.widget.pager;

public class SwipeActionValidator {
    private float deltaX;

    public SwipeActionValidator(float deltaX) {
        this.deltaX = deltaX;
    }

    boolean isMoveLeftToRight() {
        return deltaX < 0;
    }

    boolean isMoveRightToLeft() {
        return deltaX > 0;
    }

}
