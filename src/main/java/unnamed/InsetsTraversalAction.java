/*
 * A Function1 used as a traversal callback between InsetsModifierNode instances, with behaviour
 * chosen by kind. Kind 0 pushes the owner's insets down into each visited node. Any other kind
 * copies the visited node's insets up into the owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;
import androidx.compose.ui.Modifier;

public final class InsetsTraversalAction implements Function1 {
    public final int kind;
    public final InsetsModifierNode owner;

    public InsetsTraversalAction(InsetsModifierNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Modifier.Node traverseChildren = (Modifier.Node) p0;
                int i = InsetsModifierNode.$stable;
                InsetsModifierNode that = this.owner;
                // Each visited node must be an InsetsModifierNode, or the cast throws
                // ClassCastException.
                InsetsModifierNode node = (InsetsModifierNode) traverseChildren;
                Insets4 newInsets = that.insets;
                // insetsInvalidated runs only when the value actually changes, so equal insets
                // cause no extra work.
                if (!Intrinsics.areEqual(node.currentInsets, newInsets)) {
                    node.currentInsets = newInsets;
                    node.insetsInvalidated();
                }
                // The visited node's own subtree is not entered, but traversal goes on with its
                // siblings.
                return TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            default:
                Modifier.Node traverseChildren2 = (Modifier.Node) p0;
                int i2 = InsetsModifierNode.$stable;
                this.owner.currentInsets = ((InsetsModifierNode) traverseChildren2).insets;
                // Returning false ends a Boolean-driven traversal, so the owner takes the insets
                // of the first node it reaches.
                return Boolean.FALSE;
        }
    }
}
