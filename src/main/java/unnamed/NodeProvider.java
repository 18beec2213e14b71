package unnamed;

import androidx.compose.ui.node.LayoutAwareModifierNode;

public interface NodeProvider extends LayoutAwareModifierNode {
    @Override // unnamed.LayoutAwareNode
    ChildNode getNode();
}
