/*
 * Layout-aware modifier node that exposes its Modifier.Node through getNode.
 */
package unnamed;

import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.Modifier;

public interface NodeProvider extends LayoutAwareModifierNode {
    @Override // unnamed.LayoutAwareNode
    Modifier.Node getNode();
}
