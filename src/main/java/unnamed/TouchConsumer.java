/*
 * Touch listener that returns true for every event, so the view consumes all touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch event. */
public final class TouchConsumer implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
