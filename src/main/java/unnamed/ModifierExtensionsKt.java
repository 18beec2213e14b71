/*
 * Static helpers that append a ClipToOutlineModifier or an EnabledModifier, carrying the given
 * flag, to a Compose Modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierExtensionsKt {
    public static final Modifier clipToOutline(Modifier modifier, boolean enabled) {
        return modifier.then(new ClipToOutlineModifier(enabled));
    }

    public static final Modifier enabled(Modifier modifier, boolean enabled) {
        return modifier.then(new EnabledModifier(enabled));
    }
}
