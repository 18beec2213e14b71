/*
 * Turns a pointer event's mouse wheel deltas into a scroll offset, using scroll factors from the
 * platform view configuration. The deltas of all changes in the event are summed into one packed
 * offset, then x is scaled by the negated horizontal factor and y by the negated vertical factor.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import android.view.ViewConfiguration;

import java.util.List;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class MouseWheelScroller implements MouseWheelSource {
    public static final int $stable = 8;
    public final ViewConfiguration viewConfiguration;

    public MouseWheelScroller(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    public final ViewConfiguration getViewConfiguration() {
        return this.viewConfiguration;
    }

    @Override
    public long calculateMouseWheelScroll_8xgXZGE(Density density, PointerEvent pointerEvent, long timeMillis) {
        // Negated factors flip the sign: a wheel delta y of 1 with a vertical factor of 64 yields
        // y = -64.
        float verticalScrollFactor = -getVerticalScrollFactor$foundation(density);
        float horizontalScrollFactor = -getHorizontalScrollFactor$foundation(density);
        List<PointerInputChange> changes = pointerEvent.getChanges();
        // Starts from the zero offset, so an event with no changes returns zero.
        Offset delta = Offset.box_impl(Offset.Companion.getZero_F1C5BW0());
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            PointerInputChange change = changes.get(i);
            delta = Offset.box_impl(Offset.plus_MK_Hz9U(delta.unbox_impl(), change.getScrollDelta_F1C5BW0()));
        }
        long packedDelta = delta.unbox_impl();
        // an offset packs x into the high 32 bits and y into the low 32 bits
        float x = Float.intBitsToFloat((int) (packedDelta >> 32)) * horizontalScrollFactor;
        float y = Float.intBitsToFloat((int) (packedDelta & 0xffffffffL)) * verticalScrollFactor;
        // The low half is masked because a negative y's bits would otherwise sign-extend and
        // overwrite x in the high 32 bits.
        return Offset.constructor_impl((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public final float getHorizontalScrollFactor$foundation(Density density) {
        return ViewScrollFactors.INSTANCE.getHorizontalScrollFactor(getViewConfiguration());
    }

    public final float getVerticalScrollFactor$foundation(Density density) {
        return ViewScrollFactors.INSTANCE.getVerticalScrollFactor(getViewConfiguration());
    }
}
