/*
 * Holds every argument of one text field call so it can be replayed later with a fresh Composer:
 * kind 0 replays OutlinedTextField, and any other kind replays TextField. The constructor only
 * stores values. invoke casts its arguments, re-derives the three saved change masks through
 * updateChangedFlags, forcing the first, and passes everything on in the same order. Both branches
 * return Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Invoked with a Composer and a boxed Integer; a wrong type for either makes the casts throw
 * ClassCastException.
 */
public final class TextFieldComposableLambda implements Func2 {
    /**
     * Chooses the call replayed by invoke; only 0 is matched, so 1, 2 or -1 all take the TextField
     * path.
     */
    public final int kind;
    /**
     * The text shown on replay; because the field is final, edits reach the caller only through
     * onValueChange, and new text needs a new instance.
     */
    public final String value;
    public final Func1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.text.y textStyle;
    /**
     * Slot contents of the same two-argument function type as this class, forwarded as given,
     * including null.
     */
    public final Func2 label;
    public final Func2 placeholder;
    public final Func2 leadingIcon;
    public final Func2 trailingIcon;
    public final Func2 prefix;
    public final Func2 suffix;
    public final Func2 supportingText;
    /**
     * Error state, forwarded unchanged; nothing here derives it from value.
     */
    public final boolean isError;
    public final TextVisualTransformation visualTransformation;
    public final androidx.compose.foundation.text.i keyboardOptions;
    public final androidx.compose.foundation.text.h keyboardActions;
    /**
     * Line settings forwarded as given; this class applies no checks between singleLine, maxLines
     * and minLines.
     */
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    /**
     * Forwarded as given, so the replayed field shares this interaction source with any other
     * holder of the same object.
     */
    public final InteractionSourceHolder interactionSource;
    public final Shape shape;
    public final TextStyleHolder colors;
    /**
     * Change masks saved from the original call, one per parameter group; invoke rebuilds each
     * before use, and only this first one gets bit 0 set.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Passed through unchanged as the final argument, unlike the three change masks.
     */
    public final int forceFlags;

    /**
     * Assigns each argument straight to its field with no copying or checks; the parameter order
     * follows the replayed call, with kind last.
     */
    public TextFieldComposableLambda(String value,
                                     Func1 onValueChange,
                                     Modifier modifier,
                                     boolean enabled,
                                     boolean readOnly,
                                     androidx.compose.ui.text.y textStyle,
                                     Func2 label,
                                     Func2 placeholder,
                                     Func2 leadingIcon,
                                     Func2 trailingIcon,
                                     Func2 prefix,
                                     Func2 suffix,
                                     Func2 supportingText,
                                     boolean isError,
                                     TextVisualTransformation visualTransformation,
                                     androidx.compose.foundation.text.i keyboardOptions,
                                     androidx.compose.foundation.text.h keyboardActions,
                                     boolean singleLine,
                                     int maxLines,
                                     int minLines,
                                     InteractionSourceHolder interactionSource,
                                     Shape shape,
                                     TextStyleHolder colors,
                                     int changedFlags,
                                     int changedFlags1,
                                     int changedFlags2,
                                     int forceFlags,
                                     int kind) {
        this.kind = kind;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.forceFlags = forceFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        // Both cases repeat the same flag handling, so any change to it must be made in both
        // branches to keep them consistent.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 forces the replayed call to run rather than skip, e.g. saved flags
                // 6 become 7 before updateChangedFlags.
                int changed = this.changedFlags | 1;
                int changed1 = this.changedFlags1;
                int changed2 = this.changedFlags2;
                // Each mask goes through updateChangedFlags once per replay; the saved fields
                // themselves are never modified.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                // The Composer is inserted after the 23 stored values, ahead of the three updated
                // masks and forceFlags.
                androidx.compose.material3.a0.OutlinedTextField(
                        this.value,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readOnly,
                        this.textStyle,
                        this.label,
                        this.placeholder,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.prefix,
                        this.suffix,
                        this.supportingText,
                        this.isError,
                        this.visualTransformation,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.maxLines,
                        this.minLines,
                        this.interactionSource,
                        this.shape,
                        this.colors,
                        composer,
                        updateChangedFlags,
                        updateChangedFlags2,
                        updateChangedFlags3,
                        this.forceFlags);
                // Unit is returned because the interface requires an object result.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same bit 0 forcing as in case 0.
                int changed = this.changedFlags | 1;
                int changed1 = this.changedFlags1;
                int changed2 = this.changedFlags2;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                // Receives the same arguments in the same order as the OutlinedTextField call
                // above.
                androidx.compose.material3.q0.TextField(
                        this.value,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readOnly,
                        this.textStyle,
                        this.label,
                        this.placeholder,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.prefix,
                        this.suffix,
                        this.supportingText,
                        this.isError,
                        this.visualTransformation,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.maxLines,
                        this.minLines,
                        this.interactionSource,
                        this.shape,
                        this.colors,
                        composer,
                        updateChangedFlags,
                        updateChangedFlags2,
                        updateChangedFlags3,
                        this.forceFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
