/*
 * Composable lambda that gives the default window insets of a modal bottom sheet, read from
 * ModalSheetDefaults inside a replace group, with tracing when a trace is running.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

public final class ModalSheetWindowInsets implements Function22 {
   public static final ModalSheetWindowInsets INSTANCE = new ModalSheetWindowInsets();

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxes the untyped Function2 arguments and calls the typed overload.
      return invoke((Composer) composer, ((Number) changed).intValue());
   }

   public final Insets4 invoke(Composer composer, int changed) {
      // The group opened here must be closed by the endReplaceGroup below on every path, so the
      // insets are kept in a local and returned only after it.
      composer.startReplaceGroup(-511854661);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-511854661, changed, -1, "androidx.compose.material3.ModalBottomSheet.<anonymous> (ModalBottomSheet.kt:134)");
      }

      Insets4 windowInsets = ModalSheetDefaults.INSTANCE.getWindowInsets(composer, 6);
      // The end event is guarded by the same check as the start, so trace events stay paired.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return windowInsets;
   }
}
