/*
 * Compose change-list operation that removes groups at the tail of the slot table. It first hands
 * the tail slots to the remember manager in remember order and trims them. It then moves to the
 * first group to remove and deletes every group from there to the end. It reads two integer
 * parameters, named by intParamName.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Applier;

public final class RemoveTailGroupsOperation extends NodeOperation {
    public static final int $stable = 0;
    /**
     * Shared singleton. The operation keeps no state of its own, and every call reads its
     * parameters from the context.
     */
    public static final RemoveTailGroupsOperation INSTANCE = new RemoveTailGroupsOperation(2, 0, false, 6, null);

    @Override
    public final void execute(OperationContext operationContext, Applier applier, androidx.compose.runtime.composer.linkbuffer.a slots, RecomposeEventSink rememberManager, ComposeNodeLayout errorContext) {
        // Index 1 holds the tail slot count and index 0 the first group to remove, matching the
        // names given in intParamName.
        int i = operationContext.getInt(1);
        int i2 = operationContext.getInt(0);
        // Tail slots go to the remember manager before they are trimmed, so remembered objects are
        // still there when forget callbacks run.
        slots.visitTailSlotsInRememberOrder$runtime(slots.getParentGroup(), i2, i, new TailSlotVisitor(rememberManager, 0));
        slots.trimSlots(i);
        // Skips sibling groups until the cursor reaches the first group to remove. This assumes
        // that group is at or after the current position.
        while (slots.getCurrentGroup() != i2) {
            slots.skipGroup();
        }
        // Keeps deleting the group under the cursor until the cursor goes negative, which takes
        // out every group up to the end of the parent.
        while (slots.getCurrentGroup() >= 0) {
            slots.removeGroup(true);
        }
    }

    /**
     * Returns the parameter index, not a group number. The same holds for getTailSlotCount.
     */
    public final int getFirstTailGroupToRemove() {
        return 0;
    }

    public final int getTailSlotCount() {
        return 1;
    }

    @Override
    public String intParamName(int i) {
        return i == 0 ? "firstTailGroupToRemove" : i == 1 ? "tailSlotCount" : super.intParamName(i);
    }

    public RemoveTailGroupsOperation(int i, int i2, boolean z, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        super(i, i2, z, i3, defaultConstructorMarker);
    }
}
