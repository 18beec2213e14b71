/*
 * Singleton node operation whose deactivate step only calls ComposeGroups.deactivateGroup with the
 * parent and the recomposer. It ignores the context, applier and node manager arguments it
 * receives.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class GroupDeactivator extends NodeOperation {
    public static final int $stable = 0;
    public static final GroupDeactivator INSTANCE = new GroupDeactivator(0, 0, false, 7, null);

    public GroupDeactivator(int i, int i1, boolean z, int i2, ConstructorMarker marker) {
        super(i, i1, z, i2, marker);
    }

    @Override
    public final void deactivate(
        final OperationContext context,
        final Applier nodeCoordinator,
        final androidx.compose.runtime.composer.linkbuffer.a parent,
        final RecomposeEventSink recomposer,
        final ComposeNodeLayout nodeManager
    ) {
        ComposeGroups.deactivateGroup(parent, recomposer);
    }

}
