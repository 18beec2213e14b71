/*
 * Builds, once, a table that turns TextFieldEditUndoBehavior ordinals into the case numbers 1 to 3
 * used by a switch.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

public abstract class UndoBehaviorWhenMappings {
    // Maps each undo behaviour's ordinal to its switch case index.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the runtime enum, so every ordinal has a slot, and unmatched slots
        // stay 0.
        int[] mapping = new int[TextFieldEditUndoBehavior.values().length];
        try {
            // Each entry is guarded separately, so a constant missing at runtime only leaves its
            // slot 0 rather than breaking the whole table.
            mapping[TextFieldEditUndoBehavior.ClearHistory.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextFieldEditUndoBehavior.MergeIfPossible.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextFieldEditUndoBehavior.NeverMerge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after all three entries are filled.
        $EnumSwitchMapping$0 = mapping;
    }
}
