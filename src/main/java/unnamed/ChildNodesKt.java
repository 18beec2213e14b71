/*
 * Appends modifier nodes to a parent's child list. The IfNotNull variant skips a null child
 * instead of adding it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ChildNodesKt {
    public static final void addChild(final ParentNode parentNode, final Modifier.Node child) {
        parentNode.getChildren().add(child);
    }

    public static final void addChildIfNotNull(final ParentNode parentNode, final Modifier.Node child) {
        if (child != null) {
            parentNode.getChildren().add(child);
        }
    }
}
