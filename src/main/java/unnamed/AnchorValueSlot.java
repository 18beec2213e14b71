/*
 * Shared slot-writing operation with two object parameters: index 0 is the anchor and index 1 the
 * value. When applied, it reads both and appends them as a slot through the SlotWriter. A value
 * that is a Wrapper is first reported to the event sink as remembered. objectParamName and the two
 * getters use the same two indices.
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class AnchorValueSlot extends ComposeNodeBase {
    public static final int $stable = 0;
    public static final AnchorValueSlot INSTANCE = new AnchorValueSlot(0, 2, 1, null);

    @Override
    public final void readAndAppend(UnsafeAccessor accessor, Applier coordinator, SlotWriter scope, RecomposeEventSink companion, ComposeNodeLayout factory) {
        fy6 anchor = (fy6) accessor.getObject_PtL_UHM(tic.constructor_impl(0));
        Object value = accessor.getObject_PtL_UHM(tic.constructor_impl(1));
        if (value instanceof Wrapper) {
            companion.remembering((Wrapper) value);
        }
        scope.appendSlot(anchor, value);
    }

    public final int getAnchor_w8_IdGo() {
        return tic.constructor_impl(0);
    }

    public final int getValue_w8_IdGo() {
        return tic.constructor_impl(1);
    }

    @Override
    public final String objectParamName_PtL_UHM(int index) {
        if (tic.equals_impl0(index, tic.constructor_impl(0))) {
            return "anchor";
        }
        if (tic.equals_impl0(index, tic.constructor_impl(1))) {
            return "value";
        }
        // Indices other than 0 and 1 fall back to the base class's naming.
        return super.objectParamName_PtL_UHM(index);
    }

    public AnchorValueSlot(int readCount, int writeCount, int groupSlots, ConstructorMarker marker) {
        super(readCount, writeCount, groupSlots, marker);
    }
}
