/*
 * Compose lambda adapter that unboxes the composer and change flags. Unless composition is
 * skipped, it runs the wrapped three-argument block with false and the same composer, bracketed by
 * trace events while tracing is active.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class TwoRowsAppBarContent implements Function22 {
   public final Function3 block;

   public TwoRowsAppBarContent(Function3 block) {
      this.block = block;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Runs unless the low two bits of changed equal 2 and the composer allows skipping. For
      // example, changed=3 always runs, while changed=2 may skip to the group end.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1295408045, changed, -1, "androidx.compose.material3.TwoRowsTopAppBar.<anonymous> (AppBar.kt:968)");
         }

         Boolean flag = false;
         this.block.invoke(flag, composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
   }
}
