/*
 * Forwards scroll-limit, scroll-progress and snap events unchanged to one ScrollFeedback, which is
 * chosen once in the constructor from the device SDK level and never replaced.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ScrollFeedbackDispatcher {

    public final ScrollFeedback delegate;

    public ScrollFeedbackDispatcher(View view) {
        // Platform-backed feedback on API 35 and later, fallback implementation otherwise.
        this.delegate = Build.VERSION.SDK_INT >= 35 ? new Api35ScrollFeedback(view) : new FallbackScrollFeedback();
    }

    /**
     * Builds a new dispatcher on each call, so no instance is shared between views.
     */
    public static ScrollFeedbackDispatcher createProvider(View view) {
        return new ScrollFeedbackDispatcher(view);
    }

    public final void onScrollLimit(int axis, int deltaX, int deltaY, boolean isStartEdge) {
        this.delegate.onScrollLimit(axis, deltaX, deltaY, isStartEdge);
    }

    public final void onScrollProgress(int axis, int delta, int totalDelta, int velocity) {
        this.delegate.onScrollProgress(axis, delta, totalDelta, velocity);
    }

    public final void onSnapToItem(int axis, int velocity, int i) {
        this.delegate.onSnapToItem(axis, velocity, i);
    }
}
