/*
 * Re-invocation lambda that calls one of two Material3 text fields again with the exact arguments
 * captured when it was built. Variant 0 calls OutlinedTextField, and any other value calls
 * TextField. Each call recomputes the change flags from the stored masks instead of taking them
 * from the caller. It then passes every captured parameter, the composer and the default mask to
 * the field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldRestart implements Function2 {
   // 0 restarts the outlined text field, any other value the filled one
   public final int variant;
   /**
    * Captured arguments in the same order as the text field's parameters; each is passed back
    * unchanged on every invocation.
    */
   public final FieldValue value;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final androidx.compose.ui.text.TextStyle textStyle;
   public final Function2 label;
   public final Function2 placeholder;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 prefix;
   public final Function2 suffix;
   public final Function2 supportingText;
   public final boolean error;
   public final VisualTransform visualTransformation;
   public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
   public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
   public final boolean singleLine;
   /**
    * Passed through as captured; no range check on maxLines or minLines happens here, so the text
    * field receives them unchanged.
    */
   public final int maxLines;
   public final int minLines;
   public final MutableInteractionSource interactionSource;
   public final Shape shape;
   public final TextStyleHolder colors;
   /**
    * These three masks hold the per-parameter change bits for the captured arguments, spread over
    * three ints because one int cannot cover them all.
    */
   public final int $changed;
   public final int $changed1;
   public final int $changed2;
   /**
    * Mask of the parameters that used default values, passed through unchanged so the callee
    * applies the same defaults again.
    */
   public final int $default;

   /**
    * Stores every argument as given; the last argument, variant, picks which text field invoke
    * calls.
    */
   public TextFieldRestart(final FieldValue $value, final Function1 $onValueChange, final Modifier $modifier, final boolean $enabled, final boolean $readOnly, final androidx.compose.ui.text.TextStyle $textStyle, final Function2 $label, final Function2 $placeholder, final Function2 $leadingIcon, final Function2 $trailingIcon, final Function2 $prefix, final Function2 $suffix, final Function2 $supportingText, final boolean $isError, final VisualTransform $visualTransformation, final androidx.compose.foundation.text.KeyboardOptions $keyboardOptions, final androidx.compose.foundation.text.KeyboardActions $keyboardActions, final boolean $singleLine, final int $maxLines, final int $minLines, final MutableInteractionSource $interactionSource, final Shape $shape, final TextStyleHolder $colors, final int $changed, final int $changed1, final int $changed2, final int $default, final int variant) {
      this.variant = variant;
      this.value = $value;
      this.onValueChange = $onValueChange;
      this.modifier = $modifier;
      this.enabled = $enabled;
      this.readOnly = $readOnly;
      this.textStyle = $textStyle;
      this.label = $label;
      this.placeholder = $placeholder;
      this.leadingIcon = $leadingIcon;
      this.trailingIcon = $trailingIcon;
      this.prefix = $prefix;
      this.suffix = $suffix;
      this.supportingText = $supportingText;
      this.error = $isError;
      this.visualTransformation = $visualTransformation;
      this.keyboardOptions = $keyboardOptions;
      this.keyboardActions = $keyboardActions;
      this.singleLine = $singleLine;
      this.maxLines = $maxLines;
      this.minLines = $minLines;
      this.interactionSource = $interactionSource;
      this.shape = $shape;
      this.colors = $colors;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$changed2 = $changed2;
      this.$default = $default;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      switch (this.variant) {
         case 0: {
            final Composer $composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // OR-ing 1 sets the lowest bit before the flags are updated. That bit is the one the
            // skip test passes through as changed & 1, so the re-invoked field runs rather than
            // skips. For example, a stored value of 6 becomes 7.
            final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            // Only the first mask gets the forced bit; the other two go through updateChangedFlags
            // as stored.
            final int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
            final int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed2);
            // Arguments must stay in the declared order. Several share a type, such as the seven
            // Function2 slots from label to supportingText, so a swap would still compile while
            // feeding values into the wrong parameters.
            androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.error, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, $composer, changedFlags, changedFlags1, changedFlags2, this.$default);
            return Unit.INSTANCE;
         }
         default: {
            final Composer $composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Same flag handling as the outlined branch, so both variants re-run in the same way.
            final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            final int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
            final int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed2);
            // Mirrors the outlined call argument for argument, so a change to either list needs
            // the same change in the other.
            androidx.compose.material3.TextFieldKt.TextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.error, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, $composer, changedFlags, changedFlags1, changedFlags2, this.$default);
            return Unit.INSTANCE;
         }
      }
   }
}
