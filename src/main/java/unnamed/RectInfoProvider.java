/*
 * Builds a RectInfo for a layout node, or returns null while that node is not placed. If the
 * coordinator required from nodeOwner is the node's outer coordinator, the given values are used
 * as they are. Otherwise the top-left point is mapped into the outer coordinator's space and a
 * rectangle is rebuilt from the required coordinator's size.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.geometry.Offset;

public abstract class RectInfoProvider {
    public static final RectInfo rectInfoFor_Dg36KO4(NodeOwner nodeOwner, long entityRectInParent, long sizeInParent, long visibleRectTopLeftInPx, long visibleRectBottomRightInPx, long rectInWindow, float[] matrix) {
        androidx.compose.ui.node.p requireCoordinator_64DMado = NodeOwnerUtils.requireCoordinator_64DMado(nodeOwner, NodeKindValue.constructor_impl(2));
        LayoutNode requireLayoutNode = NodeOwnerUtils.requireLayoutNode(nodeOwner);
        // An unplaced node has no valid position, so no RectInfo is produced.
        if (!requireLayoutNode.isPlaced()) {
            return null;
        }
        if (requireLayoutNode.getOuterCoordinator$ui() != requireCoordinator_64DMado) {
            // Map the position into the outer coordinator's space and rebuild the bounds from the coordinator size
            long intOffset = IntOffset.constructor_impl(entityRectInParent);
            float x = IntOffset.getX_impl(intOffset);
            float y = IntOffset.getY_impl(intOffset);
            // The integer x and y from the packed long become floats and are packed again, with
            // x's raw bits in the high 32 bits and y's in the low 32, as Offset expects.
            long offset = Offset.constructor_impl((long) Float.floatToRawIntBits(x) << 32
                    | Float.floatToRawIntBits(y) & 0xffffffffL);
            long size_YbymL2g = requireCoordinator_64DMado.getCoordinates().getSize_YbymL2g();
            long round_k_4lQ0M = OffsetRounding.round_k_4lQ0M(requireLayoutNode.getOuterCoordinator$ui().getCoordinates()
                    .localPositionOf_R5De75A(requireCoordinator_64DMado, offset));
            // Here the second RectInfo argument is the bottom-right corner: the rounded top-left
            // plus the coordinator's width (high 32 bits) and height (low 32 bits). For a top-left
            // of (10, 20) and size 100×50, it is (110, 70).
            return new RectInfo(round_k_4lQ0M,
                    IntOffset.constructor_impl((long) (IntOffset.getX_impl(round_k_4lQ0M) + (int) (size_YbymL2g >> 32)) << 32
                    | IntOffset.getY_impl(round_k_4lQ0M) + (int) (size_YbymL2g & 0xffffffffL) & 0xffffffffL),
                    visibleRectTopLeftInPx, visibleRectBottomRightInPx, rectInWindow, matrix, nodeOwner, null);
        }
        // Same coordinator, so the caller's entityRectInParent and sizeInParent go through
        // unchanged.
        return new RectInfo(entityRectInParent, sizeInParent, visibleRectTopLeftInPx, visibleRectBottomRightInPx, rectInWindow, matrix, nodeOwner, null);
    }
}
