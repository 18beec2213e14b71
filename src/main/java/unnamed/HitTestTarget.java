/*
 * Hooks used while hit-testing Compose LayoutNodes: testing a child at a position into a result,
 * choosing which modifier nodes and children to test, and deciding whether the result is shared
 * with siblings.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;

public interface HitTestTarget {
    void childHitTest_qzLsGqo(LayoutNode layoutNode, long position, Transformation2 result, int depth, boolean isInLayer);

    int entityType_OLwlOKw();

    boolean interceptOutOfBoundsChildEvents(Modifier.Node modifierNode);

    boolean shareWithSiblings(Transformation2 result, LayoutNode layoutNode);

    /**
     * By default every modifier node is tested.
     */
    default boolean shouldHitTest(Modifier.Node node) {
        return true;
    }

    boolean shouldHitTestChildren(LayoutNode layoutNode);
}
