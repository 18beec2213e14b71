/*
 * Smooths pointer positions by averaging recent changes. A down event clears the history, and down
 * and up events are returned at their raw position. Every other change goes into a buffer of at
 * most three entries, and the averages computed by the two MultiCaseLambda2 selectors are returned
 * as a packed Offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.geometry.Offset;

public final class EventPositionSmoother {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Next slot to overwrite once the buffer holds three entries; it wraps from 3 back to 0.
     */
    public int index;
    // Ring buffer of the last three pointer changes used for averaging
    public final ObjectList history = new ObjectList(0, 1, null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public EventPositionSmoother() {
    }

    public static final float average(ObjectArrayList objectArrayList, Function1 function1) {
        Object[] content = objectArrayList.content;
        int size = objectArrayList._size;
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            f += ((Number) function1.invoke(content[i])).floatValue();
        }
        // smoothEventPosition always adds an entry before calling this, so the size is at least 1
        // and the division never gives NaN.
        return f / objectArrayList.getSize();
    }

    public final long smoothEventPosition_tuRUvjQ(Offset2 change) {
        // The high 32 bits hold the first float's bits and the low 32 bits hold y's bits.
        float f = Float.intBitsToFloat((int) (change.getPosition_F1C5BW0() >> 32));
        float y = Float.intBitsToFloat((int) (change.getPosition_F1C5BW0() & 4294967295L));
        if (PointerPositionUtils.changedToDownIgnoreConsumed(change)) {
            this.index = 0;
            this.history.clear();
        }
        if (!PointerPositionUtils._access$changedToUpIgnoreConsumed(change) && !PointerPositionUtils.changedToDownIgnoreConsumed(change)) {
            // Example: after three moves the buffer is full, so the fourth move overwrites slot 0,
            // the fifth slot 1 and the sixth slot 2, and then index wraps to 0.
            if (this.history.getSize() == 3) {
                this.history.set(this.index, change);
                this.index++;
            } else {
                this.history.add(change);
            }
            if (this.index == 3) {
                this.index = 0;
            }
            f = average(this.history, new MultiCaseLambda2(15));
            y = average(this.history, new MultiCaseLambda2(16));
        }
        // Repacks both floats into an Offset long using the same 32-bit layout as the unpacking
        // above.
        return Offset.constructor_impl((((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
    }
}
