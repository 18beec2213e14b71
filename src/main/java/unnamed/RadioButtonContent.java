/*
 * Holds every argument of one RadioButton call so the call can be replayed with the same values.
 * The invoke method takes a Composer and a changed-flags value, calls RadioButtons.RadioButton
 * again with the captured arguments, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RadioButtonContent implements BinaryFunction {
    public final boolean $selected;
    public final NullaryFunction $onClick;
    public final RadioIcon $icon;
    public final boolean $enabled;
    public final String $label;
    public final RadioModifier $modifier;
    public final RadioColors $colors;
    public final int $tag;
    public final String $contentDescription;
    /**
     * Changed and default bitmasks captured from the first call. changedFlags is adjusted before
     * reuse, and defaultFlags is passed through unchanged.
     */
    public final int $changedFlags;
    public final int $defaultFlags;

    public RadioButtonContent(boolean selected, NullaryFunction onClick, RadioIcon icon, boolean enabled, String label, RadioModifier modifier, RadioColors colors, int tag, String contentDescription, int changedFlags, int defaultFlags) {
        this.$selected = selected;
        this.$onClick = onClick;
        this.$icon = icon;
        this.$enabled = enabled;
        this.$label = label;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$tag = tag;
        this.$contentDescription = contentDescription;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerScope = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is ORed into the captured changed flags before updateChangedFlags, so the replayed
        // call gets flags derived from the original ones, not from the caller.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        RadioButtons.RadioButton(this.$selected, this.$onClick, this.$icon, this.$enabled, this.$label, this.$modifier, this.$colors, this.$tag, this.$contentDescription, composerScope, updatedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
