/*
 * Defines a composition-change operation with one int operand, named "offset", that execute reads
 * from the operation context and passes to the slot writer's moveGroup.
 */
package unnamed;

import androidx.compose.runtime.Applier;

/**
 * Moves the current group of the writer by the offset operand.
 */
public final class MoveGroupOperation extends NodeOperation {
    public static final int $stable = 0;
    /**
     * Shared instance declared with one int operand and zero object operands, matching the single
     * operand read in execute.
     */
    public static final MoveGroupOperation INSTANCE = new MoveGroupOperation(1, 0, false, 6, null);

    public MoveGroupOperation(int intCount, int objectCount, boolean flag, int mask, DefaultsMarker marker) {
        super(intCount, objectCount, flag, mask, marker);
    }

    @Override
    public String intParamName(int index) {
        // Index 0 gets a readable name for the offset operand; other indexes use the base naming.
        if (index == 0) {
            return "offset";
        }
        return super.intParamName(index);
    }

    public final int getOffset() {
        return 0;
    }

    @Override
    public final void execute(
            final OperationContext operationContext,
            final Applier composeNodeCoordinator,
            final androidx.compose.runtime.composer.linkbuffer.a slotWriter,
            final RecomposeEventSink recomposeEventSink,
            final ComposeNodeLayout composeNodeLayout) {
        // Reads the offset from the context's first int slot rather than from getOffset.
        slotWriter.moveGroup(operationContext.getInt(0));
    }
}
