/*
 * Appends a focus-change element wrapping the given callback to the end of a modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class FocusModifiers {
    public static final Modifier onFocusChanged(final Modifier modifier2, final Lambda1 onChanged) {
        return modifier2.then(new FocusChangeElement(onChanged));
    }
}
