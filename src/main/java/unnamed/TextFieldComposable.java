/*
 * Composable body of a text field, held as a Function2 of a composer and change flags. The
 * constructor captures every state, styling and slot argument. Each composition builds an
 * error-aware, minimum-sized modifier, a cursor brush coloured for the error state, a container
 * lambda and a decorator from TextFieldDefaults, then hands them all to BasicTextField. All fields
 * are final, so one instance can recompose repeatedly and skips its body when the composer allows.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import net.daum.android.cafe.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.internal.TextFieldImplKt;

public final class TextFieldComposable implements Function2 {
    public final Modifier modifier_;
    public final boolean isError_;
    /**
     * Gives the cursor colour for the current error state, and goes to both the container lambda
     * and the decorator.
     */
    public final TextStyleHolder colors_;
    public final TextInputState textState_;
    public final boolean enabled_;
    /**
     * Holds the LineLimitSpec, which goes to the decorator and to BasicTextField.
     */
    public final LineLimitSpec interactionSource_;
    /**
     * Holds the MutableInteractionSource that the container, the decorator and BasicTextField
     * share, so all three follow the same interaction state.
     */
    public final MutableInteractionSource textStyle_;
    public final androidx.compose.material3.r0 textFieldDefaults_;
    /**
     * The Function3 and the six Function2 fields below are slot content, passed to the decorator
     * in this order.
     */
    public final Function3 function3_;
    public final Function2 function2_;
    public final Function2 function2_2_;
    public final Function2 function2_3_;
    public final Function2 function2_4_;
    public final Function2 function2_5_;
    public final Function2 function2_6_;
    /**
     * Padding values, passed to the decorator just before the container lambda.
     */
    public final PaddingValues visualTransformation;
    public final boolean singleLine;
    public final SemanticsConfigurable keyboardOptions;
    public final androidx.compose.ui.text.y textLayoutResult;
    public final androidx.compose.foundation.text.i decorationBox;
    public final KeyboardActionListener cursorBrush;
    /**
     * Unlike the other Function2 slots, this one goes to BasicTextField and not to the decorator.
     */
    public final Function2 function2_supportingText;
    public final ScrollStateHolder keyboardActions;
    /**
     * The shape handed to the container lambda.
     */
    public final Shape layoutDirection;

    /**
     * Stores the arguments as given, with no null checks. The argument order differs from the
     * field order, so match each argument to its field by type.
     */
    public TextFieldComposable(Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, Function3 function3, SemanticsConfigurable keyboardoptions, KeyboardActionListener cursorbrush, Modifier modifier, MutableInteractionSource interactionsource, PaddingValues visualtransformation, ScrollStateHolder keyboardactions, Shape layoutdirection, TextStyleHolder colors, LineLimitSpec interactionsource2, TextInputState textState, androidx.compose.foundation.text.i decorationbox, androidx.compose.material3.r0 textFieldDefaults, androidx.compose.ui.text.y textLayoutResult, boolean isError, boolean enabled, boolean singleLine) {
        this.modifier_ = modifier;
        this.isError_ = isError;
        this.colors_ = colors;
        this.textState_ = textState;
        this.enabled_ = enabled;
        this.interactionSource_ = interactionsource2;
        this.textStyle_ = interactionsource;
        this.textFieldDefaults_ = textFieldDefaults;
        this.function3_ = function3;
        this.function2_ = function2;
        this.function2_2_ = function22;
        this.function2_3_ = function23;
        this.function2_4_ = function24;
        this.function2_5_ = function25;
        this.function2_6_ = function26;
        this.visualTransformation = visualtransformation;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardoptions;
        this.textLayoutResult = textLayoutResult;
        this.decorationBox = decorationbox;
        this.cursorBrush = cursorbrush;
        this.function2_supportingText = function27;
        this.keyboardActions = keyboardactions;
        this.layoutDirection = layoutdirection;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridges the generic Kotlin call. The second argument must be a Number, and its int value
        // becomes the change flags.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping,
        // in which case skipToGroupEnd keeps the previous output. For example, changed 6 (binary
        // 110) gives 2 and can skip, while changed 7 gives 3 and always runs.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // Trace events are emitted only while a trace is running, and the end call below pairs
            // with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(484558238, changed, -1, "androidx.compose.material3.TextField.<anonymous> (TextField.kt:299)");
            }
            MaterialStringResources companion = Strings.Companion;
            // The error text is resolved during composition so it can be attached to the modifier
            // as error semantics.
            String errorMessage = R.string.getString_2EP1pXo(Strings.constructor_impl(StringIds.default_error_message), composer, 0);
            Modifier modifier = this.modifier_;
            boolean isError = isError_;
            final Modifier defaultErrorSemantics = TextFieldImplKt.defaultErrorSemantics(modifier, isError, errorMessage);
            // The layers are built in order: error semantics wrap modifier_, then the minimum
            // width and height from TextFieldDefaults go on top.
            final Modifier defaultMinSize_VpY3zN4 = SizeModifiers.defaultMinSize_VpY3zN4(defaultErrorSemantics, TextFieldDefaults.INSTANCE.getMinWidth_D9Ej5fM(), TextFieldDefaults.INSTANCE.getMinHeight_D9Ej5fM());
            // The cursor brush is a single solid colour that colors_ picks for the current error
            // state.
            final SolidColor solidColor = new SolidColor(colors_.cursorColor_vNxB06k$material3(isError), null);
            final Shape sheetColors = layoutDirection;
            final boolean containerEnabled = enabled_;
            final boolean containerIsError = isError_;
            final MutableInteractionSource mutableInteractionSource = textStyle_;
            final TextStyleHolder textStyleHolder = colors_;
            // The container lambda is remembered under a fixed key, so recompositions reuse it
            // with the captured enabled, error, interaction source, colours and shape.
            ComposableBlock composableLambda = ComposableLambdaKt.rememberComposableLambda(-2009308227, true, new TextFieldContainerLambda(containerEnabled, containerIsError, mutableInteractionSource, textStyleHolder, sheetColors), composer, 54);
            final TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
            final TextInputState textState = textState_;
            final boolean decoratorEnabled = enabled_;
            final LineLimitSpec lineLimits = interactionSource_;
            final MutableInteractionSource mutableInteractionSource2 = textStyle_;
            final androidx.compose.material3.r0 textFieldDefaults = textFieldDefaults_;
            final Function3 function3 = function3_;
            final Function2 function2 = function2_;
            final Function2 function22 = function2_2_;
            final Function2 function23 = function2_3_;
            final Function2 function24 = function2_4_;
            final Function2 function25 = function2_5_;
            final Function2 function26 = function2_6_;
            final boolean decoratorIsError = isError_;
            final TextStyleHolder textStyleHolder2 = colors_;
            final PaddingValues visualTransformation = this.visualTransformation;
            // The decorator combines the text state, line limits, slots, colours, padding and the
            // container built above.
            TextDecorator decorator = defaults.decorator(textState, decoratorEnabled, lineLimits, null, mutableInteractionSource2, textFieldDefaults, function3, function2, function22, function23, function24, function25, function26, decoratorIsError, textStyleHolder2, visualTransformation, composableLambda, composer, 0, 14155776, 0);
            // Receives the sized modifier built above rather than modifier_, so the error
            // semantics and minimum size always apply.
            androidx.compose.foundation.text.a.BasicTextField(textState_, defaultMinSize_VpY3zN4, enabled_, singleLine, keyboardOptions, textLayoutResult, decorationBox, cursorBrush, interactionSource_, function2_supportingText, textStyle_, solidColor, null, decorator, keyboardActions, composer, 0, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
