/*
 * Stores a measured Placeable and its packed size into one of two field pairs on a shared state
 * object, picked by the axis number given at construction. invoke casts its argument to Placeable,
 * gets the main-axis and cross-axis sizes from sizer, packs them through PackedIntVector, boxes
 * the result and returns Unit. A null placeable is allowed: both sizes become 0 and null is
 * stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

public final class AxisSizeSetter implements Function1 {
    public final int axis;
    public final androidx.compose.foundation.layout.h state;

    public AxisSizeSetter(androidx.compose.foundation.layout.h state, AxisSizeProvider sizer, int axis) {
        this.axis = axis;
        this.state = state;
        this.sizer = sizer;
    }

    @Override
    public final Object invoke(Object obj) {
        final int i = this.axis;
        final AxisSizeProvider sizer = this.sizer;
        final androidx.compose.foundation.layout.h state = this.state;
        Placeable placeable = (Placeable) obj;
        // Axis 0 fills j and g_2, and any other axis value fills k and i; the two branches differ
        // only in which pair they write.
        switch (i) {
            case 0:
                long size = PackedIntVector.constructor_impl_2(placeable != null ? sizer.mainAxisSize(placeable) : 0, placeable != null ? sizer.crossAxisSize(placeable) : 0);
                PackedIntVector boxedSize = PackedIntVector.box_impl(size);
                state.j = boxedSize;
                state.g_2 = placeable;
                break;
            default:
                long otherSize = PackedIntVector.constructor_impl_2(placeable != null ? sizer.mainAxisSize(placeable) : 0, placeable != null ? sizer.crossAxisSize(placeable) : 0);
                PackedIntVector otherBoxedSize = PackedIntVector.box_impl(otherSize);
                state.k = otherBoxedSize;
                state.i = placeable;
                break;
        }
        return Unit.INSTANCE;
    }

    public final AxisSizeProvider sizer;
}
