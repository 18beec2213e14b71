package unnamed;

/**
 * Modifier node that adjusts the text style it passes down to its children.
 */
public interface InheritedTextStyleNode extends ModifierNode {
    androidx.compose.ui.text.y computeInheritedTextStyle_B_LjeIk(int index, androidx.compose.ui.text.y style);

    @Override
    ChildNode getNode();

    @Override
    Object getTraverseKey();
}
