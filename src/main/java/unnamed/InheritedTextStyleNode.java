/*
 * Node interface that adds one method mapping an index and a text style to a text style, alongside
 * DelegatableNode's node and traverse key.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;

public interface InheritedTextStyleNode extends DelegatableNode {
    androidx.compose.ui.text.y computeInheritedTextStyle_B_LjeIk(int index, androidx.compose.ui.text.y style);

    @Override
    Modifier.Node getNode();

    @Override
    Object getTraverseKey();
}
