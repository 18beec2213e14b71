/*
 * A singleton modifier-local map that holds no entries. contains always reports false, and both
 * reading and writing throw IllegalStateException, so a get is only reachable after a contains
 * check has already failed.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocal;

/**
 * Empty implementation of {@link ComposeModifierNode}
 */
public final class EmptyCompositionLocalMap extends ComposeModifierNode {
    public static final int $stable = 0;
    public static final EmptyCompositionLocalMap INSTANCE = new EmptyCompositionLocalMap(null);

    /**
     * Writing goes through setUnchecked, which throws, so no value is ever stored.
     */
    @Override
    public void set$ui(ModifierLocal key, Object value) {
        this.setUnchecked(key, value);
    }

    @Override
    public boolean contains$ui(ModifierLocal key) {
        return false;
    }

    @Override
    public <T> T get$ui(ModifierLocal key) {
        throw new IllegalStateException("");
    }

    public <T> Void setUnchecked(ModifierLocal key, T value) {
        throw new IllegalStateException("");
    }

    public EmptyCompositionLocalMap(ConstructorMarker marker) {
        super(marker);
    }
}
