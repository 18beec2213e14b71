/*
 * Stateless singleton that forwards two handwriting gesture measurements straight to the given
 * ViewConfiguration. Those ViewConfiguration methods exist only on recent Android API levels.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class HandwritingMetrics {
    public static final HandwritingMetrics INSTANCE = new HandwritingMetrics();

    public final float getScaledHandwritingGestureLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public final float getScaledHandwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }
}
