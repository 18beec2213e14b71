/*
 * Merges two accessibility actions field by field. For each of label and action it prefers the
 * first action's value and falls back to the second's when that value is missing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LabelActionMerger implements Function2 {

    public static final LabelActionMerger INSTANCE = new LabelActionMerger();

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((AccessibilityAction) first, (AccessibilityAction) second);
    }

    public final AccessibilityAction invoke(AccessibilityAction action, AccessibilityAction action2) {
        // If action is null or has no label, action2's label is used. In that case action2 must be
        // non-null, or this line throws.
        String label = (action == null || (label = action.getLabel()) == null) ? action2.getLabel() : label;
        Action action3 = (action == null || (action3 = action.getAction()) == null) ? action2.getAction() : action3;
        return new AccessibilityAction(label, action3);
    }
}
