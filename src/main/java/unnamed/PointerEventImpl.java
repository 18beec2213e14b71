/*
 * Immutable pointer event holding the list of pointer changes, an event type, a primary
 * directional motion axis and the originating MotionEvent. Its getters return these unchanged.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventImpl implements PointerEventInfo {
    public final List changes;
    public final int type;
    public final int primaryDirectionalMotionAxis;
    public final MotionEvent nativeEvent;
    public static final int $stable = 8;

    public PointerEventImpl(List pointers, int type, int primaryDirectionalMotionAxis, MotionEvent nativeEvent, ConstructorMarker marker) {
        this.changes = pointers;
        this.type = type;
        this.primaryDirectionalMotionAxis = primaryDirectionalMotionAxis;
        this.nativeEvent = nativeEvent;
        // An empty change list is rejected, so every instance has at least one change. If
        // Checks.fail returns, throw null raises a NullPointerException, so the constructor still
        // does not complete.
        if (getChanges().isEmpty()) {
            Checks.fail("changes cannot be empty");
            throw null;
        }
    }

    @Override // unnamed.PointerEventInfo
    public List<PointerChange> getChanges() {
        return this.changes;
    }

    @Override
    public int getPrimaryDirectionalMotionAxis_nZO2Niw() {
        return primaryDirectionalMotionAxis;
    }

    @Override
    public int getType_4ZHQPSE() {
        return type;
    }

    public final MotionEvent getNativeEvent$ui() {
        return nativeEvent;
    }
}
