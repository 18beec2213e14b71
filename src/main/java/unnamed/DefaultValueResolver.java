/*
 * Supplies a ModifierLocal's current value by invoking its default factory on every call.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocal;

public final class DefaultValueResolver implements ValueProvider12 {
    @Override public <T> T getCurrent(ModifierLocal<T> state) {
        return state.getDefaultFactory$ui().invoke();
    }
}
