/*
 * Two pointer-input checks. One always returns false, so a first down is never limited to the
 * primary mouse button. The other tests a PointerEvent's classification.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

public abstract class PressGesturesKt {
    public static final boolean firstDownRefersToPrimaryMouseButtonOnly() {
        return false;
    }

    // Classification 2 marks a deep press
    public static final boolean isDeepPress(final PointerEvent event) {
        return event.getClassification() == 2;
    }
}
