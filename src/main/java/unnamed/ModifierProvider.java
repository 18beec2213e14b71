package unnamed;

/**
 * Holds a Modifier5 that can be read, replaced and copied.
 */
public interface ModifierProvider {

    ModifierProvider copy();

    /** Returns the modifier. */
    Modifier5 getModifier();

    /** Sets the modifier. */
    void setModifier(Modifier5 modifier);
}
