/*
 * Composable lambda that renders a text field. It captures every field setting in final fields and
 * passes them to BasicTextField when invoked. The decoration parts (icons, prefix, suffix, label,
 * placeholder, supporting text) go into a remembered TextFieldDecoration lambda that is passed to
 * BasicTextField as well. The modifier gains error semantics carrying a localized default error
 * message and the default minimum size. The generic invoke unboxes the Composer and the change
 * flags and returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.R;

import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.Strings_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldContent implements Function2 {
    public final Modifier modifier;
    public final boolean isError;
    public final TextStyleHolder colors;
    public final TextFieldValue textFieldState;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.text.y textStyle;
    public final androidx.compose.foundation.text.i visualTransformation;
    public final androidx.compose.foundation.text.h interactionSource;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final TextFilter cursorBrush;
    public final nab keyboardActions;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 supportingText;
    public final Shape shape;

    public TextFieldContent(int minLines, int maxLines, Function1 onValueChange, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 label, Function2 placeholder, Function2 supportingText, Modifier modifier, nab keyboardActions, Shape shape, TextStyleHolder colors, TextFieldValue textFieldState, TextFilter cursorBrush, androidx.compose.foundation.text.h interactionSource, androidx.compose.foundation.text.i visualTransformation, androidx.compose.ui.text.y textStyle, boolean isError, boolean enabled, boolean readOnly, boolean singleLine) {
        this.modifier = modifier;
        this.isError = isError;
        this.colors = colors;
        this.textFieldState = textFieldState;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.cursorBrush = cursorBrush;
        this.keyboardActions = keyboardActions;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; in that case skipToGroupEnd keeps the earlier output.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // Trace markers bracket the body only while a composition trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-306109195, changed, -1, "androidx.compose.material3.TextField.<anonymous> (TextField.kt:604)");
            }
            MaterialStringResources materialStringResources = fug.Companion;
            // Looked up through the composer on each run of the body and passed with isError to
            // defaultErrorSemantics.
            String errorMessage = Strings_androidKt.getString_2EP1pXo(fug.constructor_impl(R.id.default_error_message), composer, 0);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            Modifier modifier = TextFieldImplKt.defaultErrorSemantics(this.modifier, this.isError, errorMessage);
            // Error semantics are applied to the caller's modifier first, then the
            // TextFieldDefaults minimum width and height.
            Modifier modifier2 = SizeModifiers.defaultMinSize_VpY3zN4(modifier, textFieldDefaults.getMinWidth_D9Ej5fM(), textFieldDefaults.getMinHeight_D9Ej5fM());
            // The cursor color depends on isError and is wrapped in an rhg before being passed to
            // BasicTextField.
            long cursorColor = this.colors.cursorColor_vNxB06k$material3(this.isError);
            rhg color = new rhg(cursorColor, null);
            // Remembered under a fixed key, so the same decoration lambda instance is kept across
            // recompositions while the values it captures are refreshed.
            ComposableContent labelContent = ComposableLambdaKt.rememberComposableLambda(-609710734, true, new TextFieldDecoration(this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supportingText, this.keyboardActions, this.shape, this.colors, this.textFieldState, this.cursorBrush, this.enabled, this.singleLine, this.isError), composer, 54);
            // Passes the captured state, sized modifier, cursor color and decoration lambda in
            // BasicTextField's parameter order; the null leaves one optional argument unset.
            androidx.compose.foundation.text.a.BasicTextField(this.textFieldState, this.onValueChange, modifier2, this.enabled, this.readOnly, this.textStyle, this.visualTransformation, this.interactionSource, this.singleLine, this.minLines, this.maxLines, this.cursorBrush, null, this.keyboardActions, color, labelContent, composer, 0, 196608, 4096);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
