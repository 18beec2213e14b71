/*
 * A single shared instance that turns Z-ordered drawing on a Canvas on or off from one boolean.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasZOrder {
    public static final CanvasZOrder INSTANCE = new CanvasZOrder();

    public final void enableZ(Canvas canvas, boolean enable) {
        if (enable) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
