/*
 * Builds the text field pointer modifier by passing its arguments to defaultTextFieldPointer, and
 * wraps that call in Compose trace events.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.input.TextFieldState;

public abstract class TextFieldPointers {
   public static final Modifier textFieldPointer(Modifier $this$textFieldPointer, TextFieldSelectionManager manager, boolean enabled, MutableInteractionSource interactionSource, TextFieldState state, DatePickerLayoutDefaults usePlatformDefaultWidth, boolean fieldModifierFocus, PointerSettings referenceCount, Composer $composer, int $changed) {
      // Both the trace start and the trace end depend on isTraceInProgress, so tracing costs only
      // that check when it is off; the key and the label are passed through as given.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2147130620, $changed, -1, "androidx.compose.foundation.text.textFieldPointer (TextFieldPointerModifier.android.kt:35)");
      }

      // $composer and $changed are used only for tracing, and neither is passed to
      // defaultTextFieldPointer.
      Modifier modifier = androidx.compose.foundation.text.n.defaultTextFieldPointer($this$textFieldPointer, manager, enabled, interactionSource, state, usePlatformDefaultWidth, fieldModifierFocus, referenceCount);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return modifier;
   }
}
