/*
 * Callback that receives the MotionEvent when a touch is lifted.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchUpListener {
    void onTouchUp(MotionEvent event);
}
