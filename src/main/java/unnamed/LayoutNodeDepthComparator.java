/*
 * Orders LayoutNodes deepest first and breaks ties at equal depth by hash code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class LayoutNodeDepthComparator implements Comparator<LayoutNode> {
    public static final LayoutNodeDepthComparator INSTANCE = new LayoutNodeDepthComparator();

    @Override // java.util.Comparator
    public int compare(LayoutNode layoutNode1, LayoutNode layoutNode2) {
        // The arguments are swapped so that the larger depth sorts first. A node at depth 5
        // against one at depth 2 gives compare(2, 5) = -1, so the deeper node comes first.
        int iCompare = Intrinsics.compare(layoutNode2.getDepth$ui(), layoutNode1.getDepth$ui());
        // Equal depth and equal hash code compare as 0.
        return iCompare != 0 ? iCompare : Intrinsics.compare(layoutNode1.hashCode(), layoutNode2.hashCode());
    }
}
