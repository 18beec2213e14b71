/*
 * Helpers for lazy-layout beyond-bounds layout: one appends a BeyondBoundsModifierElement built
 * from the given arguments to a modifier chain, and the other throws for an unsupported direction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.gestures.Orientation;

public abstract class LazyLayoutBoundsModifiers {
    /**
     * Declared to return Void but never returns; it always throws.
     */
    public static final Void unsupportedDirection() {
        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
    }

    public static final Modifier lazyLayoutBeyondBoundsModifier(Modifier modifier2, BeyondBoundsState state, BeyondBoundsInfo info, boolean z, Orientation orientation) {
        return modifier2.then(new BeyondBoundsModifierElement(state, info, z, orientation));
    }
}
