/*
 * Singleton callback that, once event dispatch finishes, invalidates semantics for the owner's
 * node if that node is a SemanticsCarrierNode; any other node is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SemanticsDispatchListener {
    public static final SemanticsDispatchListener INSTANCE = new SemanticsDispatchListener();

    public final void onDispatchEventsCompleted(NodeEventSource owner) {
        SemanticsCarrierNode semanticsNode;
        Modifier.Node node = owner.getNode();
        if (node instanceof SemanticsCarrierNode) {
            semanticsNode = (SemanticsCarrierNode) node;
        } else {
            semanticsNode = null;
        }
        if (semanticsNode != null) {
            SemanticsNodes.invalidateSemantics(semanticsNode);
        }
    }
}
