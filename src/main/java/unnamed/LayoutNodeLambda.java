/*
 * Zero-argument callback that stores a set of layout values; when invoked, it locates a
 * Modifier.Node starting from layoutState, passes it with the other stored values to node.t, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class LayoutNodeLambda implements Function0 {
    public final androidx.compose.ui.node.p node;
    public final Modifier.Node layoutState;
    public final HitTestTarget measurer;
    public final long constraints;
    public final Transformation2 density;
    public final int index;
    public final boolean isLast;
    public final float weight;
    public final boolean isVertical;

    public LayoutNodeLambda(
            androidx.compose.ui.node.p node,
            Modifier.Node layoutState,
            HitTestTarget measurer,
            long constraints,
            Transformation2 density,
            int index,
            boolean isLast,
            float weight,
            boolean isVertical
    ) {
        this.node = node;
        this.layoutState = layoutState;
        this.measurer = measurer;
        this.constraints = constraints;
        this.density = density;
        this.index = index;
        this.isLast = isLast;
        this.weight = weight;
        this.isVertical = isVertical;
    }

    public final Object invoke() {
        androidx.compose.ui.node.p.a companion = androidx.compose.ui.node.p.Companion;
        HitTestTarget measurer = this.measurer;
        // The search is bounded by two node types, the one measurer reports and
        // NodeType.constructor_impl(2), both given to _access$nextUntil_hw7D004 with layoutState
        // as the start.
        int type1 = measurer.entityType_OLwlOKw();
        int type2 = NodeType.constructor_impl(2);

        Modifier.Node node = ObjectMapUtils._access$nextUntil_hw7D004(this.layoutState, type1, type2);
        // The found node takes layoutState's place in this call, so layoutState itself is never
        // passed on; the remaining arguments keep the field order.
        this.node.t(node, this.measurer, this.constraints, this.density, this.index, this.isLast, this.weight, this.isVertical);

        return Unit.INSTANCE;
    }
}
