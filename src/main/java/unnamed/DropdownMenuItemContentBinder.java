/*
 * Restart lambda for a composable. It captures every argument of DropdownMenuItemContent and, when
 * invoked with a Composer, calls that function again with the same arguments. The captured change
 * flags are recomputed on each call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuItemContentBinder implements Function2 {
    /**
     * Captured arguments, stored in the same order DropdownMenuItemContent takes them, so each
     * invocation replays the original call.
     */
    public final Function2 $text;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final boolean $enabled;
    public final DropdownMenuItemColors $colors;
    public final PaddingValues $contentPadding;
    public final MutableInteractionSource $interactionSource;
    /**
     * Change-flag bitmask from the original call; it is never modified, so each invocation starts
     * from the same bits.
     */
    public final int $$changed;

    public DropdownMenuItemContentBinder(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, DropdownMenuItemColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, int changed) {
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$contentPadding = contentPadding;
        this.$interactionSource = interactionSource;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets bit 0 before updateChangedFlags runs; e.g. captured flags of 6 become
        // 7, and the function's result is what is passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DropdownMenuItemKt.DropdownMenuItemContent(this.$text, this.$onClick, this.$modifier, this.$leadingIcon, this.$trailingIcon, this.$enabled, this.$colors, this.$contentPadding, this.$interactionSource, composer, updateChangedFlags);
        // Function2 must return an object, so Unit stands in for the absent result.
        return Unit.INSTANCE;
    }
}
