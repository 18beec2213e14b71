package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Holds a Modifier5 that can be read, replaced and copied.
 */
public interface ModifierProvider {

    ModifierProvider copy();

    /** Returns the modifier. */
    Modifier getModifier();

    /** Sets the modifier. */
    void setModifier(Modifier modifier);
}
