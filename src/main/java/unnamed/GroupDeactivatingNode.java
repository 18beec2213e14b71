/*
 * Shared node whose deactivate ignores every argument except the slot writer and event sink, which
 * it passes to GroupOps.deactivateCurrentGroup.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class GroupDeactivatingNode extends ComposeNodeBase {
    public static final int $stable = 0;
    /**
     * The single instance is built through the defaulted constructor; the class has no fields, so
     * sharing it carries no per-call state.
     */
    public static final GroupDeactivatingNode INSTANCE = new GroupDeactivatingNode(0, 0, 3, null);

    @Override
    public final void deactivate(UnsafeAccessor unsafeAccessor, Applier composeNodeCoordinator, SlotWriter composeNodeScope, RecomposeEventSink recomposeEventSink, ComposeNodeLayout composeNodeLayout) {
        GroupOps.deactivateCurrentGroup(composeNodeScope, recomposeEventSink);
    }

    public GroupDeactivatingNode(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        super(i, i2, i3, defaultConstructorMarker);
    }
}
