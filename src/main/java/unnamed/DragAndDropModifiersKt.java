/*
 * Factory and helper functions for drag-and-drop modifier nodes. The four factories build
 * DragDropNodeImpl instances: source-only ones carry the block, and target ones wrap the filter
 * and callbacks in a DropTargetAdapter. The helpers do hit-testing, dispatch entry events, and
 * walk a node subtree for the node implementation.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.functions.Function1;

public abstract class DragAndDropModifiersKt {
    @ApiDeprecation(message = "Use DragAndDropSourceModifierNode instead", replaceWith = @ReplacementHint(expression = "DragAndDropSourceModifierNode", imports = {}))
    public static final DragDropNode DragAndDropModifierNode() {
        return new DragDropNodeImpl(null, null, 2, null);
    }

    @ApiDeprecation(message = "Use DragAndDropTargetModifierNode instead", replaceWith = @ReplacementHint(expression = "DragAndDropTargetModifierNode", imports = {}))
    public static final DragDropNode DragAndDropModifierNode(Function1 filter, DropTargetCallbacks target) {
        // Same construction as DragAndDropTargetModifierNode below except that the adapter gets 0
        // instead of 1 as its last argument.
        return new DragDropNodeImpl(null, new DropTargetAdapter(filter, target, 0), 1, null);
    }

    public static final DragSourceNode DragAndDropSourceModifierNode(BinaryFunction block) {
        return new DragDropNodeImpl(block, null, 2, null);
    }

    public static final NodeProvider DragAndDropTargetModifierNode(Function1 filter, DropTargetCallbacks target) {
        return new DragDropNodeImpl(null, new DropTargetAdapter(filter, target, 1), 1, null);
    }

    // Checks whether the packed position lies inside the node's bounds in root coordinates.
    public static final boolean _access$contains_Uv8p0NA(DragDropNodeImpl node, long position) {
        // A detached node, or one whose layout coordinates are detached, is never hit; the method
        // falls through to false.
        if (node.getNode().isAttached()) {
            PlacementCoordinates coordinates = DelegatableNodeUtils.requireLayoutNode(node).getCoordinates();
            if (coordinates.isAttached()) {
                long positionInRoot = CoordinatesUtils.positionInRoot(coordinates);
                // Both longs pack two 32-bit halves: the high half holds x and the low half holds
                // y, read back as float bits. The size halves are read as plain ints. Example:
                // root position (10.0, 20.0) with size 100×50 gives left 10, right 110, top 20,
                // bottom 70.
                float left = Float.intBitsToFloat((int) (positionInRoot >> 32));
                float top = Float.intBitsToFloat((int) (positionInRoot & 0xffffffffL));
                float right = (int) (node.getSize_YbymL2g$ui() >> 32) + left;
                float bottom = (int) (node.getSize_YbymL2g$ui() & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                // Both edges are inclusive, so a point exactly on the border, such as x = 110
                // above, still counts as inside.
                if (left <= x && x <= right) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final void _access$dispatchEntered(DropTargetCallbacks target, DragDropEvent event) {
        // The entered event is followed at once by a moved event with the same event object, so
        // the target also sees the entry position as its first move.
        target.onEntered(event);
        target.onMoved(event);
    }

    public static final void _access$traverseSelfAndDescendants(TraversalNode node, Function1 visitor) {
        // The visitor is applied to the node itself first. Its descendants are visited only if it
        // returns ContinueTraversal; any other action stops the walk.
        if (visitor.invoke(node) != TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal) {
            return;
        }
        TraversableNodeKt.traverseDescendants(node, visitor);
    }
}
