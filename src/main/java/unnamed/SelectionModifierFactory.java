/*
 * Builds a selection modifier by handing the registry, id and value provider straight to the
 * default selection modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class SelectionModifierFactory {
    public static final Modifier makeSelectionModifier(SelectionRegistry selectionRegistry, long id, ValueProvider provider) {
        return SelectionModifierKt.makeDefaultSelectionModifier(selectionRegistry, id, provider);
    }
}
