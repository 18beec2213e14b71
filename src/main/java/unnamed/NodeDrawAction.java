/*
 * Deferred action run as a Function0 that always returns Unit. The constructor captures every
 * input once, so each call to invoke repeats the same work. That work searches onward from the
 * stored coordinator node and passes the node it finds, together with the stored target,
 * constraints, transformation, flags, enabled flag and zIndex, to the layoutNode's t method with a
 * final false argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class NodeDrawAction implements Function0 {

    public final androidx.compose.ui.node.p layoutNode;
    public final Modifier.Node coordinator;
    public final HitTestTarget node;
    public final long constraints;
    public final Transformation2 density;
    public final int flags;
    public final boolean enabled;
    public final float zIndex;

    public NodeDrawAction(androidx.compose.ui.node.p layoutNode, Modifier.Node childNode, HitTestTarget modifierNodeElement, long constraints, Transformation2 transformation2, int flags, boolean enabled, float zIndex) {
        this.layoutNode = layoutNode;
        this.coordinator = childNode;
        this.node = modifierNodeElement;
        this.constraints = constraints;
        this.density = transformation2;
        this.flags = flags;
        this.enabled = enabled;
        this.zIndex = zIndex;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.node.p.a companion = androidx.compose.ui.node.p.Companion;
        HitTestTarget modifierNodeElement = this.node;
        int entityType = modifierNodeElement.entityType_OLwlOKw();
        // The search takes two criteria: the target's own entity type and a node type built from
        // the literal 2.
        int nodeType = NodeType.constructor_impl(2);
        // The node that t receives is whatever this search returns, not the stored coordinator
        // itself.
        Modifier.Node nodeCoordinator = ObjectMapUtils._access$nextUntil_hw7D004(coordinator, entityType, nodeType);
        this.layoutNode.t(nodeCoordinator, modifierNodeElement, this.constraints, this.density, this.flags, this.enabled, this.zIndex, false);
        return Unit.INSTANCE;
    }
}
