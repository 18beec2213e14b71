/*
 * Shared node operation whose apply removes the current group from the given slots and forgets its
 * slots, reporting through the sink.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Applier;

public final class ForgetSlotsRemovalOperation extends NodeOperation {
    /**
     * A single reusable instance; its constructor arguments pass to NodeOperation unchanged.
     */
    public static final ForgetSlotsRemovalOperation INSTANCE = new ForgetSlotsRemovalOperation(0, 0, false, 7, null);
    public static final int $stable = 0;

    public ForgetSlotsRemovalOperation(int i, int i2, boolean z, int i3, DefaultConstructorMarker marker) {
        super(i, i2, z, i3, marker);
    }

    @Override
    public final void apply(OperationContext operationContext, Applier coordinator, androidx.compose.runtime.composer.linkbuffer.a slots, RecomposeEventSink sink, ComposeNodeLayout compositionListener) {
        // Work is delegated entirely to GroupUtils, using the slots and sink passed in.
        GroupUtils.removeGroupAndForgetSlots(slots, sink);
    }
}
