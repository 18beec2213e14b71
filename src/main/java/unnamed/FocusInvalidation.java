/*
 * Asks the focus owner reached through the node's owner to schedule invalidation of the given
 * focus node.
 */
package unnamed;

public abstract class FocusInvalidation {

    public static final void invalidateFocusTarget(FocusNode focusNode) {
        NodeOwnerHelper.requireOwner(focusNode).getFocusOwner().scheduleInvalidation(focusNode);
    }
}
