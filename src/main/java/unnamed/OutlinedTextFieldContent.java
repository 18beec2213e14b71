/*
 * Supplies the decoration for an outlined text field. Given the inner text field slot, it lays
 * that slot out through OutlinedTextFieldDefaults.DecorationBox with the stored text, flags, slots
 * and colors. The container slot is a remembered composable lambda built from the single-line and
 * error flags, the interaction source, the colors and textStyle.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.OutlinedTextFieldDefaults;

public final class OutlinedTextFieldContent implements Function3 {
   public final Shape textStyle;
   public final String text;
   public final boolean singleLine;
   public final boolean isError;
   public final TextStyleHolder colors;
   public final boolean readOnly;
   public final TextFilter visualTransformation;
   public final MutableInteractionSource interactionSource;
   public final ComposableSlot leadingIcon;
   public final ComposableSlot trailingIcon;
   public final ComposableSlot prefix;
   public final ComposableSlot suffix;
   public final ComposableSlot label;
   public final ComposableSlot placeholder;
   public final ComposableSlot supportingText;

   @Override
   public Object invoke(Object slotArg, Object composerArg, Object changedArg) {
      // Unboxes the changed flags and delegates to the typed overload; the result is always Unit.
      this.invoke((ComposableSlot)slotArg, (Composer)composerArg, ((Number)changedArg).intValue());
      return Unit.INSTANCE;
   }

   public OutlinedTextFieldContent(ComposableSlot leadingIcon, ComposableSlot trailingIcon, ComposableSlot prefix, ComposableSlot suffix, ComposableSlot label, ComposableSlot placeholder, ComposableSlot supportingText, MutableInteractionSource interactionSource, Shape textStyle, TextStyleHolder colors, TextFilter visualTransformation, String text, boolean singleLine, boolean readOnly, boolean isError) {
      this.text = text;
      this.singleLine = singleLine;
      this.readOnly = readOnly;
      this.visualTransformation = visualTransformation;
      this.interactionSource = interactionSource;
      this.isError = isError;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.label = label;
      this.placeholder = placeholder;
      this.supportingText = supportingText;
      this.colors = colors;
      this.textStyle = textStyle;
   }

   public final void invoke(ComposableSlot inner, Composer $composer, int $changed) {
      // Bits under mask 6 describe inner; if they are unset, 4 marks a new instance and 2 an
      // unchanged one.
      if (($changed & 6) == 0) {
         $changed |= $composer.changedInstance(inner) ? 4 : 2;
      }

      // Work is skipped only when the masked bits equal 18. For example, an unchanged inner alone
      // gives 2, not 18, so the body still runs unless the caller also set bit 16.
      if (!$composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1189274459, $changed, -1, "androidx.compose.material3.OutlinedTextField.<anonymous>.<anonymous> (OutlinedTextField.kt:439)");
         }

         OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
         // The key and the tracked flag let the composer keep one container lambda across
         // recompositions while updating what it captures; 54 is the changed mask for this call.
         ComposableLambdaHandle container = ComposableLambdaKt.rememberComposableLambda(-656940872, true, new OutlinedContainerContent(this.singleLine, this.isError, this.interactionSource, this.colors, this.textStyle), $composer, 54);
         // Shifting by 3 and masking with 112 moves inner's change bits into the slot of
         // DecorationBox's second parameter; for example 4 becomes 32.
         defaults.DecorationBox(this.text, inner, this.singleLine, this.readOnly, this.visualTransformation, this.interactionSource, this.isError, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supportingText, this.colors, null, container, $composer, $changed << 3 & 112, 14155776, 32768);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }
}
