/*
 * Supplies a fixed rectangle as a transition's epicenter and returns null when that rectangle is
 * missing or empty.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final Rect epicenter;

    public EpicenterRectCallback(Rect rect) {
        this.epicenter = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public Rect onGetEpicenter(Transition transition) {
        Rect rect = this.epicenter;
        // Rect.isEmpty() is true when left >= right or top >= bottom; for example (0,0,0,0) is
        // empty, so it yields null just like a missing rect.
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        return rect;
    }
}
