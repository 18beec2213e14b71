/*
 * Keeps the x and y of a MotionEvent, read once at construction.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPoint {
    public final float x;
    public final float y;

    public TouchPoint(MotionEvent event) {
        this.x = event.getX();
        this.y = event.getY();
    }
}
