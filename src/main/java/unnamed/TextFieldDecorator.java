/*
 * Composable lambda that draws a Material 3 text field's decoration box around the inner text
 * field it receives, passing along the value, flags, slots, shape and colors captured at
 * construction. The Function3 invoke unboxes the change flags and returns Unit. The typed invoke
 * checks whether the passed content changed and then either draws the box or skips the group.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.graphics.Shape;

public final class TextFieldDecorator implements Function3 {
    public final String $value;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final VisualTransformation $visualTransformation;
    public final MutableInteractionSource $interactionSource;
    public final boolean $isError;
    public final Function2 $label;
    public final Function2 $placeholder;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $prefix;
    public final Function2 $suffix;
    public final Function2 $supportingText;
    public final Shape $shape;
    public final TextFieldColors $colors;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose passes the change flags boxed as a Number.
        invoke((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public TextFieldDecorator(Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, VisualTransformation visualTransformation, String string, boolean z, boolean z2, boolean z3) {
        this.$value = string;
        this.$enabled = z;
        this.$singleLine = z2;
        this.$visualTransformation = visualTransformation;
        this.$interactionSource = interactionSource;
        this.$isError = z3;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$supportingText = supportingText;
        this.$shape = shape;
        this.$colors = colors;
    }

    public final void invoke(Function2 function2, Composer composer, int i) {
        // The bits under mask 6 hold the first parameter's change state. When the caller left them
        // unset, the composer decides: 4 marks the content changed and 2 marks it unchanged.
        if ((i & 6) == 0) {
            i |= composer.changedInstance(function2) ? 4 : 2;
        }
        // Skipping is possible only when the masked flags equal 18, which means the content is
        // marked unchanged and bit 0 is clear. For example, i = 18 may skip, while i = 20 (content
        // changed) gives 16 and runs.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1451491557, i, -1, "androidx.compose.material3.TextField.<anonymous>.<anonymous> (TextField.kt:478)");
            }
            // The content's change bits are shifted left by 3 and masked with 112 to fit its slot
            // in the box's flags, e.g. 4 becomes 32.
            TextFieldDefaults.INSTANCE.DecorationBox(this.$value, function2, this.$enabled, this.$singleLine, this.$visualTransformation, this.$interactionSource, this.$isError, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$shape, this.$colors, null, null, composer, (i << 3) & 112, 100663296, 196608);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // On this path the composer keeps the group's previous output instead of running the body.
        composer.skipToGroupEnd();
    }
}
