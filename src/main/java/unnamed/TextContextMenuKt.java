/*
 * Appends a ContextMenuComponentsElement holding the given BiFunction2 to a modifier chain through
 * then, and returns the combined modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class TextContextMenuKt {
    public static final Modifier addTextContextMenuComponentsWithContext(Modifier modifier2, BiFunction2 biFunction2) {
        return modifier2.then(new ContextMenuComponentsElement(biFunction2));
    }
}
