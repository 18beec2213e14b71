/*
 * Shared, stateless touch listener that returns true for every event, so a view using it reports
 * each touch as handled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener2 implements View.OnTouchListener {
    public static final ConsumeTouchListener2 INSTANCE = new ConsumeTouchListener2();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
