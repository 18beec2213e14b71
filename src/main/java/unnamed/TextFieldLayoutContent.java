/*
 * Compose restart lambda that calls the text field layout composable again with the arguments
 * captured from its first call. The runtime invokes it with a Composer when that scope must
 * recompose. invoke passes every stored field back in the same order and rebuilds the change
 * flags. The call's argument order, not the field names, fixes which parameter each field feeds.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLayoutContent implements Function2 {
    public final Modifier value;
    public final Function2 onValueChange;
    public final Function2 modifier;
    public final Function3 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final boolean enabled;
    public final androidx.compose.material3.r0 colors;
    public final FieldTextStyle textStyle;
    public final Function2 prefix;
    public final Function2 suffix;
    public final PaddingValues contentPadding;
    /**
     * Two change bitmasks are kept because the composable has more parameters than one int of
     * per-parameter flags can cover.
     */
    public final int changed;
    public final int changed1;

    public TextFieldLayoutContent(Modifier value, Function2 onValueChange, Function2 modifier, Function3 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, boolean enabled, androidx.compose.material3.r0 colors,
                                  FieldTextStyle textStyle, Function2 prefix, Function2 suffix, PaddingValues contentPadding, int changed, int changed1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.prefix = prefix;
        this.suffix = suffix;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 1 is ORed into the first mask before updateChangedFlags, marking the call as forced
        // so the composable recomposes instead of skipping.
        androidx.compose.material3.q0.TextFieldLayout(this.value, this.onValueChange, this.modifier, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.enabled, this.colors, this.textStyle, this.prefix, this.suffix, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Unit is returned because the Kotlin function type requires a result.
        return Unit.INSTANCE;
    }
}
