/*
 * Compose restart lambda for a text-field decoration box. It captures every argument of one
 * CommonDecorationBox call, and when the runtime invokes it with a Composer, it repeats that call
 * so the scope can recompose. The two $changed ints are the caller's change-flag bitmasks, which
 * are passed through updateChangedFlags before reuse.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;

public final class TextFieldDecorationBoxLambda implements Function2 {
    public final TextFieldType $type;
    public final CharSequence $value;
    public final Function2 $innerTextField;
    public final androidx.compose.material3.r0 $labelPosition;
    public final Function3 $label;
    public final Function2 $placeholder;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $prefix;
    public final Function2 $suffix;
    public final Function2 $supportingText;
    public final boolean $singleLine;
    public final boolean $enabled;
    public final boolean $isError;
    public final InteractionSource $interactionSource;
    public final TextFieldPadding $contentPadding;
    public final TextFieldColorSet $colors;
    public final Function2 $container;
    /**
     * Change flags for the first group of parameters. $changed1 holds the flags for the rest,
     * because one int cannot hold flags for all of them.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * Only stores the arguments, and nothing is composed until invoke runs.
     */
    public TextFieldDecorationBoxLambda(TextFieldType type, CharSequence value, Function2 innerTextField, androidx.compose.material3.r0 labelPosition, Function3 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean singleLine, boolean enabled, boolean isError, InteractionSource interactionSource, TextFieldPadding contentPadding, TextFieldColorSet colors, Function2 container, int changed, int changed1) {
        this.$type = type;
        this.$value = value;
        this.$innerTextField = innerTextField;
        this.$labelPosition = labelPosition;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$supportingText = supportingText;
        this.$singleLine = singleLine;
        this.$enabled = enabled;
        this.$isError = isError;
        this.$interactionSource = interactionSource;
        this.$contentPadding = contentPadding;
        this.$colors = colors;
        this.$container = container;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object $c$obj) {
        Composer $this$invoke = (Composer) obj;
        ((Integer) $c$obj).intValue();
        // OR-ing in 1 sets the lowest bit, which in Compose's flag convention forces the restarted
        // call to run instead of skipping. For example, a $changed of 0b0110 becomes 0b0111 before
        // updateChangedFlags.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // The captured values go back in the order the constructor took them, followed by the
        // Composer and the two updated masks.
        TextFieldImplKt.CommonDecorationBox(this.$type, this.$value, this.$innerTextField, this.$labelPosition, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$singleLine, this.$enabled, this.$isError, this.$interactionSource, this.$contentPadding, this.$colors, this.$container, $this$invoke, $dirty, $dirty1);
        return Unit.INSTANCE;
    }
}
