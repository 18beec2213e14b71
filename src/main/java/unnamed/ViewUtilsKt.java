/*
 * Finds the View that hosts an attached Compose modifier node.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.node.DelegatableNodeKt;

public abstract class ViewUtilsKt {

    /**
     * Obtain the current [View] in which the given node is installed.
     */
    public static final View requireView(NodeOwner nodeOwner) {
        if (!nodeOwner.getNode().isAttached()) {
            // A detached node has no layout owner, so the lookup is stopped here.
            ErrorThrower.throwIllegalStateException("Cannot get View because the Modifier node is not currently attached.".toString());
        }
        LayoutOwner owner = OwnerLookup.requireOwner(DelegatableNodeKt.requireLayoutNode(nodeOwner));
        owner.getClass();
        // The cast throws ClassCastException if the owner is not a View.
        return (View) owner;
    }
}
