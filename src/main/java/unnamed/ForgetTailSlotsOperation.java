/*
 * Removes the last count slots of the writer's current parent group, first notifying the event
 * sink about each Wrapper and releasing each RecomposeScope found among them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class ForgetTailSlotsOperation extends ComposeNodeBase {
    public static final int $stable = 0;
    public static final ForgetTailSlotsOperation INSTANCE = new ForgetTailSlotsOperation(1, 0, 2, null);

    public final int getCount() {
        return 0;
    }

    @Override
    public final void apply(UnsafeAccessor unsafeAccessor, Applier composeNodeCoordinator, SlotWriter composeNodeScope, RecomposeEventSink recomposeEventSink, ComposeNodeLayout composeNodeLayout) {
        // The count is read from int parameter 0, the one intParamName labels count.
        int count = unsafeAccessor.getInt(0);
        int parent = composeNodeScope.getParent();
        int slotsStart = composeNodeScope.slotsStartIndex$runtime(parent);
        int slotsEnd = composeNodeScope.slotsEndIndex$runtime(parent);
        // Only slots inside the parent are visited: with slots 10 to 20 and count 4 the loop
        // covers 16 to 19, and a count larger than the group clamps to its start.
        int index = Math.max(slotsStart, slotsEnd - count);
        if (index < slotsEnd) {
            while (true) {
                Object obj = composeNodeScope.slots[composeNodeScope.slotAddress(index)];
                if (obj instanceof Wrapper) {
                    recomposeEventSink.forgetting((Wrapper) obj);
                } else if (obj instanceof RecomposeScope) {
                    ((RecomposeScope) obj).release();
                }
                if (index == slotsEnd - 1) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // Trimming comes after the loop so each removed value is still readable when it is
        // forgotten or released.
        composeNodeScope.trimTailSlots(count);
    }

    @Override // unnamed.ComposeNodeBase
    public String intParamName(int param) {
        return param == 0 ? "count" : super.intParamName(param);
    }

    public ForgetTailSlotsOperation(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        super(i, i2, i3, defaultConstructorMarker);
    }
}
