/*
 * A mutable switch node that holds its own color set and modifier, plus checked state, text, style
 * and max lines kept by the base class. copy builds a new node with the same values, and toString
 * lists them all.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmittableSwitch extends CheckedModifierBase {
    public static final int $stable = 8;
    public SwitchColorSet colors;
    public Modifier modifier;

    public EmittableSwitch(SwitchColorSet colors) {
        this.colors = colors;
        // A new switch starts with the empty Modifier.Companion, so it carries no modifiers until
        // one is set.
        this.modifier = Modifier.Companion;
    }

    @Override
    public ModifierProvider copy() {
        // The copy receives the same colors reference and, through setModifier, the same modifier
        // reference, so only the node itself is new.
        EmittableSwitch emittableSwitch = new EmittableSwitch(this.colors);
        emittableSwitch.setModifier(getModifier());
        emittableSwitch.setChecked(getChecked());
        emittableSwitch.setText(getText());
        emittableSwitch.setStyle(getStyle());
        emittableSwitch.setMaxLines(getMaxLines());
        return emittableSwitch;
    }

    public final SwitchColorSet getColors() {
        return this.colors;
    }

    @Override
    public Modifier getModifier() {
        return this.modifier;
    }

    public final void setColors(SwitchColorSet colors) {
        this.colors = colors;
    }

    @Override
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public String toString() {
        return "EmittableSwitch(" + getText() + ", modifier=" + getModifier() + ", checked=" + getChecked() + ", style=" + getStyle() + ", colors=" + this.colors + ", maxLines=" + getMaxLines() + ')';
    }
}
