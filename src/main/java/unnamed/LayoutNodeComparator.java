/*
 * Orders layout nodes shallowest first and breaks depth ties by hashCode, so nodes at equal depth
 * still get a definite order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class LayoutNodeComparator implements Comparator<LayoutNode> {
    @Override
    public int compare(LayoutNode layoutNode, LayoutNode layoutNode2) {
        int compareDepth = Intrinsics.compare(layoutNode.getDepth$ui(), layoutNode2.getDepth$ui());

        return compareDepth != 0 ? compareDepth : Intrinsics.compare(layoutNode.hashCode(), layoutNode2.hashCode());
    }
}
