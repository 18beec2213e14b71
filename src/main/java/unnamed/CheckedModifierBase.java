/*
 * Abstract element adding a mutable checked flag with accessors; subclasses must supply copy and
 * the modifier getter and setter.
 */
package unnamed;

public abstract class CheckedModifierBase extends ModifiableElement {
    /**
     * Public, so writes may bypass setChecked.
     */
    public boolean checked;
    public static final int $stable = 8;

    @Override
    public abstract Element copy();

    public final boolean getChecked() {
        return this.checked;
    }

    @Override
    public abstract ElementModifier getModifier();

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public abstract void setModifier(ElementModifier modifier);
}
