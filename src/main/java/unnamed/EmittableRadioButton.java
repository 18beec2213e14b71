/*
 * Mutable node describing a radio button. It holds colors, an enabled flag and a modifier here,
 * and checked state, text, style and max lines in CheckedModifierBase. copy builds a new instance
 * carrying every one of these values, and toString lists them all.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmittableRadioButton extends CheckedModifierBase {
    public static final int $stable = 8;
    public RadioColorSet colors;
    public boolean enabled;
    public Modifier modifier = Modifier.Companion;

    public EmittableRadioButton(RadioColorSet radioColorSet) {
        this.colors = radioColorSet;
        // Buttons start enabled, and the modifier starts as the empty Modifier.Companion.
        this.enabled = true;
    }

    @Override
    public ModifierProvider copy() {
        // The copy is a new node, but the colors and modifier objects are shared by reference
        // rather than duplicated.
        EmittableRadioButton emittableRadioButton = new EmittableRadioButton(this.colors);
        emittableRadioButton.setModifier(getModifier());
        emittableRadioButton.setChecked(getChecked());
        emittableRadioButton.enabled = this.enabled;
        emittableRadioButton.setText(getText());
        emittableRadioButton.setStyle(getStyle());
        emittableRadioButton.setMaxLines(getMaxLines());
        return emittableRadioButton;
    }

    public final RadioColorSet getColors() {
        return this.colors;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public Modifier getModifier() {
        return this.modifier;
    }

    public final void setColors(RadioColorSet radioColorSet) {
        this.colors = radioColorSet;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public void setModifier(Modifier modifier5) {
        this.modifier = modifier5;
    }

    @Override
    public String toString() {
        // The text appears twice, first without a label and then as text=.
        return "EmittableRadioButton(" + getText() + ", modifier=" + getModifier() + ", checked=" + getChecked() + ", enabled=" + this.enabled + ", text=" + getText() + ", style=" + getStyle() + ", colors=" + this.colors + ", maxLines=" + getMaxLines() + ", )";
    }
}
