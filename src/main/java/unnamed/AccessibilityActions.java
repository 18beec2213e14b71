/*
 * Adds the platform set-progress accessibility action to a node, but only when the semantics node
 * is enabled and its unmerged config holds a set-progress action; the action's label is reused.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

public final class AccessibilityActions {

    public final static AccessibilityActions INSTANCE =
            new AccessibilityActions();

    public static final void addSetProgressAction(final AccessibilityNode action, final SemanticsNode node) {
        if (AccessibilityDelegateUtils._access$enabled(node)) {
            AccessibilityAction setProgress = (AccessibilityAction) SemanticsConfigs.getOrNull(node.getUnmergedConfig$ui(), SemanticsActionKeys.INSTANCE.getSetProgress());

            if (setProgress != null) {
                action.addAction(new AccessibilityNode.Action(android.R.id.accessibilityActionSetProgress, setProgress.getLabel()));
            }
        }
    }

}
