/*
 * An abstract store keyed by ModifierLocal, offering contains, get and set operations that
 * subclasses implement.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocal;

public abstract class ComposeModifierNode {
    public static final int $stable = 0;

    public ComposeModifierNode(ConstructorMarker marker) {}

    public abstract boolean contains$ui(ModifierLocal key);

    public abstract <T> T get$ui(ModifierLocal key);

    public abstract <T> void set$ui(ModifierLocal key, T value);
}
