/*
 * Declares left and right swipe handlers that take x and y and return a boolean.
 */
package unnamed;

public interface SwipeGestureCallback {
    boolean swipeToLeft(float x, float y);

    boolean swipeToRight(float x, float y);
}
