/*
 * Composable content lambda for a basic text field. When invoked with a Composer and change flags,
 * it either skips or calls a decoration box. The box's inner content is a remembered lambda that
 * renders CoreTextFieldContent from all the state captured here. The constructor only stores its
 * eighteen arguments, and none of them are read until invoke runs. Each execution builds a fresh
 * CoreTextFieldContent from the same captured values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class BasicTextFieldDecoration implements Function22 {
    public final DecorationBox $decorator;
    public final TextStateSource $textState;
    public final TextStyleHolder $textStyleHolder;
    public final androidx.compose.ui.text.y $textStyle;
    public final ScrollStateHolder $scrollState;
    public final boolean $readOnly;
    public final TextFieldSelectionState.InputType $inputType;
    public final TransformedTextFieldState $transformedState;
    public final TextFieldSelectionState $selectionState;
    public final HapticFeedbackHandler $hapticFeedback;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final KeyboardOptionsHolder $keyboardOptions;
    public final Orientation $orientation;
    public final ScrollBehavior $scrollBehavior;
    public final DensityHolder $density;
    /**
     * Passed through unchanged to CoreTextFieldContent and never called directly here.
     */
    public final Function22 $innerContent;
    public final androidx.compose.foundation.text.i $textFieldLayout;

    public BasicTextFieldDecoration(DecorationBox decorator, TextStateSource textState, TextStyleHolder textStyleHolder,
            androidx.compose.ui.text.y textStyle, ScrollStateHolder scrollState, boolean readOnly,
            TextFieldSelectionState.InputType inputType, TransformedTextFieldState transformedState,
            TextFieldSelectionState selectionState, HapticFeedbackHandler hapticFeedback, boolean enabled,
            boolean singleLine, KeyboardOptionsHolder keyboardOptions, Orientation orientation,
            ScrollBehavior scrollBehavior, DensityHolder density, Function22 innerContent,
            androidx.compose.foundation.text.i textFieldLayout) {
        this.$decorator = decorator;
        this.$textState = textState;
        this.$textStyleHolder = textStyleHolder;
        this.$textStyle = textStyle;
        this.$scrollState = scrollState;
        this.$readOnly = readOnly;
        this.$inputType = inputType;
        this.$transformedState = transformedState;
        this.$selectionState = selectionState;
        this.$hapticFeedback = hapticFeedback;
        this.$enabled = enabled;
        this.$singleLine = singleLine;
        this.$keyboardOptions = keyboardOptions;
        this.$orientation = orientation;
        this.$scrollBehavior = scrollBehavior;
        this.$density = density;
        this.$innerContent = innerContent;
        this.$textFieldLayout = textFieldLayout;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) flagsObject).intValue();
        // When the low two flag bits equal 2, no argument is marked changed, so the composer may
        // skip. For flags 2, 2&3=2 passes false, while for flags 1, 1&3=1 passes true and forces
        // execution.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Each trace start is paired with the traceEventEnd below, under the same
                // isTraceInProgress check.
                ComposerKt.traceEventStart(-673241599, flags, -1, "androidx.compose.foundation.text.BasicTextField.<anonymous>.<anonymous> (BasicTextField.kt:458)");
            }
            DecorationBox decorator = this.$decorator;
            // A null decorator falls back to a default box, so the inner content still renders
            // when no decoration is supplied.
            if (decorator == null) {
                decorator = androidx.compose.foundation.text.a.a;
            }
            // The inner lambda is remembered under a fixed key, so the same composable lambda
            // instance is kept across recompositions while its block is refreshed with the current
            // captured values.
            decorator.Decoration(ComposableLambdaKt.rememberComposableLambda(1969169726, true, new CoreTextFieldContent(this.$textState, this.$textStyleHolder, this.$textStyle, this.$scrollState, this.$readOnly, this.$inputType, this.$transformedState, this.$selectionState, this.$hapticFeedback, this.$enabled, this.$singleLine, this.$keyboardOptions, this.$orientation, this.$scrollBehavior, this.$density, this.$innerContent, this.$textFieldLayout), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously composed decoration and text in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
