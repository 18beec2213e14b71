/*
 * A restart lambda: given a Composer, it calls androidx.compose.material3.a.d again with every
 * captured argument and returns Unit. Each constructor argument is stored in a field and passed to
 * d in the same position. Some parameter names differ from their field names, for example
 * trailingIcon is stored in supportingTextStyle, so position is what counts, and edits must keep
 * both orders in step. The two captured changed-flag words are adjusted with updateChangedFlags
 * before each call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    public final float alpha;
    public final HomeListActionHandler fieldOptions;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final androidx.compose.ui.text.y labelTextStyle;
    public final PaddingSpec paddingValues;
    public final Function2 placeholder;
    public final androidx.compose.ui.text.y placeholderTextStyle;
    public final Function2 supportingText;
    public final androidx.compose.ui.text.y supportingTextStyle;
    public final Insets4 interactionSource;
    public final hi colors;
    /**
     * The changed flags captured when the lambda was made; invoke reuses them on every call.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final Function3 shape;
    public final float contentPaddingEnd;
    public final float contentPaddingStart;
    public final Function2 onValueChange;
    public final androidx.compose.ui.text.y textStyle;
    public final Modifier value;

    public TextFieldContent2(Modifier value, Function2 onValueChange, androidx.compose.ui.text.y textStyle, float alpha, Function2 label, androidx.compose.ui.text.y labelStyle, Function2 placeholder, androidx.compose.ui.text.y placeholderTextStyle, Function2 leadingIcon, androidx.compose.ui.text.y trailingIcon, hi verticalArrangement, Function2 colors, Function3 shape, float horizontalArrangement, float contentPaddingStart, Insets4 contentPaddingEnd, PaddingSpec paddingValues, HomeListActionHandler interactionSource, int fieldOptions, int containerColor) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.label = label;
        this.labelTextStyle = labelStyle;
        this.placeholder = placeholder;
        this.placeholderTextStyle = placeholderTextStyle;
        this.leadingIcon = leadingIcon;
        this.supportingTextStyle = trailingIcon;
        this.colors = verticalArrangement;
        this.supportingText = colors;
        this.shape = shape;
        this.contentPaddingStart = horizontalArrangement;
        this.contentPaddingEnd = contentPaddingStart;
        this.interactionSource = contentPaddingEnd;
        this.paddingValues = paddingValues;
        this.fieldOptions = interactionSource;
        this.changedFlags = fieldOptions;
        this.changedFlags2 = containerColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set in the first flag word before updateChangedFlags, so 6 becomes 7. The
        // second word is passed through without that bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        androidx.compose.material3.a.d(this.value, this.onValueChange, this.textStyle, this.alpha, this.label, this.labelTextStyle, this.placeholder, this.placeholderTextStyle, this.leadingIcon, this.supportingTextStyle, this.colors, this.supportingText, this.shape, this.contentPaddingStart, this.contentPaddingEnd, this.interactionSource, this.paddingValues, this.fieldOptions, composer, updatedFlags, updatedFlags2);
        // Unit is the required return value for a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
