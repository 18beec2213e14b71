package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface HitTestTarget {
    void childHitTest_qzLsGqo(LayoutNode layoutNode, long position, Transformation2 result, int depth, boolean isInLayer);

    int entityType_OLwlOKw();

    boolean interceptOutOfBoundsChildEvents(ChildNode modifierNode);

    boolean shareWithSiblings(Transformation2 result, LayoutNode layoutNode);

    default boolean shouldHitTest(ChildNode node) {
        return true;
    }

    boolean shouldHitTestChildren(LayoutNode layoutNode);
}
