/*
 * Captures every argument of one BasicTextField call and repeats that call when invoked with a
 * Composer and an int. invoke casts its two arguments, derives two changed masks from the stored
 * ones, and passes the stored values to BasicTextFieldKt.BasicTextField in a fixed order before
 * returning Unit. The stored values never change after construction.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Lambda that forwards all stored parameters
 * (text field state, modifiers, decorators, listeners, etc.)
 * to the Compose entry point {@code BasicTextFieldKt.BasicTextField}.
 */
public final class BasicTextFieldLambda implements Function2 {

    public final TextFieldState state;
    /**
     * Types, not names, tell what each field holds: textStyleHolder is a Modifier,
     * interactionSource a KeyboardOptions, decorator a KeyboardActionListener, keyboardOptions a
     * MutableInteractionSource and keyboardActions a BlendMode; only the argument order in invoke
     * decides which BasicTextField parameter each fills.
     */
    public final Modifier textStyleHolder;
    public final boolean readOnly;
    public final boolean enabled;
    public final VisualTransformation visualTransformation;
    public final TextStyle textLayout;
    public final KeyboardOptions interactionSource;
    public final KeyboardActionListener decorator;
    public final TextFieldColors colors;
    public final Function2 onTextLayout;
    public final MutableInteractionSource keyboardOptions;
    public final BlendMode keyboardActions;
    public final Brush cursorBrush;
    public final Modifier textFieldModifier;

    /**
     * The three changed masks of the captured call; invoke runs the first two through
     * updateChangedFlags and passes the third unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Two parameters are stored under other names: visualTransform goes to visualTransformation
     * and keyboardActionListener to decorator.
     */
    public BasicTextFieldLambda(final TextFieldState state, final Modifier textStyleHolder,
            final boolean readOnly, final boolean enabled, final VisualTransformation visualTransform,
            final TextStyle textLayout, final KeyboardOptions interactionSource,
            final KeyboardActionListener keyboardActionListener, final TextFieldColors colors,
            final Function2 onTextLayout, final MutableInteractionSource keyboardOptions,
            final BlendMode keyboardActions, final Brush cursorBrush, final Modifier textFieldModifier,
            final int changedFlags, final int changedFlags1, final int changedFlags2) {

        super();

        this.state = state;
        this.textStyleHolder = textStyleHolder;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.visualTransformation = visualTransform;
        this.textLayout = textLayout;
        this.interactionSource = interactionSource;
        this.decorator = keyboardActionListener;
        this.colors = colors;
        this.onTextLayout = onTextLayout;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.cursorBrush = cursorBrush;
        this.textFieldModifier = textFieldModifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Invokes the Compose {@code BasicTextField} with all stored parameters,
     * updating changed-flag integers to match the current composition pass.
     *
     * @param composer the active composer
     * @param changedHint an integer hint provided by Compose (not used directly)
     * @return {@link Unit}
     */
    @Override
    public Object invoke(Object composer, Object changedHint) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) changedHint).intValue();
        // Bit 0 of the first mask is set before updateChangedFlags, so a stored 6 enters as 7,
        // while the second mask enters as stored.
        int updatedFlag1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlag2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);

        // The thirteenth argument is always null because no field holds a value for it; the
        // composer and the three masks come last.
        BasicTextFieldKt.BasicTextField(
                this.state,
                this.textStyleHolder,
                this.readOnly,
                this.enabled,
                this.visualTransformation,
                this.textLayout,
                this.interactionSource,
                this.decorator,
                this.colors,
                this.onTextLayout,
                this.keyboardOptions,
                this.keyboardActions,
                null,
                this.cursorBrush,
                this.textFieldModifier,
                composer2,
                updatedFlag1,
                updatedFlag2,
                this.changedFlags2
        );

        return Unit.INSTANCE;
    }
}
