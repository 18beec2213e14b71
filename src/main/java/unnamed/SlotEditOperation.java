/*
 * Compose change-list operation that writes a value into a slot of the group marked by an anchor.
 * It carries one int parameter, the slot index within the group, and two object parameters, value
 * and anchor, matching the counts given to the superclass; INSTANCE is the shared descriptor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class SlotEditOperation extends ComposeNodeBase {
    public static final int $stable = 0;
    public static final SlotEditOperation INSTANCE = new SlotEditOperation(1, 2, null);

    public SlotEditOperation(int intCount, int objectCount, DefaultConstructorMarker defaultConstructorMarker) {
        super(intCount, objectCount, defaultConstructorMarker);
    }

    public final int getAnchor_w8_IdGo() {
        return ObjectParameter.constructor_impl(1);
    }

    public final int getGroupSlotIndex() {
        return 0;
    }

    public final int getValue_w8_IdGo() {
        return ObjectParameter.constructor_impl(0);
    }

    @Override
    public final void apply(UnsafeAccessor unsafeAccessor, Applier composeNodeCoordinator, SlotWriter composeNodeScope, RecomposeEventSink recomposeEventSink, ComposeNodeLayout composeNodeLayout) {
        int anchorIndex;
        Object value = unsafeAccessor.getObject_PtL_UHM(ObjectParameter.constructor_impl(0));
        Anchor anchor = (Anchor) unsafeAccessor.getObject_PtL_UHM(ObjectParameter.constructor_impl(1));
        int groupSlotIndex = unsafeAccessor.getInt(0);
        // A Wrapper being stored is reported to the event sink as remembered.
        if (value instanceof Wrapper) {
            recomposeEventSink.remembering((Wrapper) value);
        }
        // The anchor is resolved to a group index only now, at apply time.
        anchorIndex = composeNodeScope.anchorIndex(anchor);
        Object previous = composeNodeScope.set(anchorIndex, groupSlotIndex, value);
        // The replaced slot content is reported as forgotten if it is a Wrapper, or released if it
        // is a RecomposeScope.
        if (previous instanceof Wrapper) {
            recomposeEventSink.forgetting((Wrapper) previous);
        } else if (previous instanceof RecomposeScope) {
            ((RecomposeScope) previous).release();
        }
    }

    @Override
    public String intParamName(int index) {
        // Names the parameters for debug output; unknown indexes fall back to the superclass.
        return index == 0 ? "groupSlotIndex" : super.intParamName(index);
    }

    @Override
    public String objectParamName_PtL_UHM(int index) {
        return ObjectParameter.equals_impl0(index, ObjectParameter.constructor_impl(0)) ? "value" : ObjectParameter.equals_impl0(index, ObjectParameter.constructor_impl(1)) ? "anchor" : super.objectParamName_PtL_UHM(index);
    }
}
