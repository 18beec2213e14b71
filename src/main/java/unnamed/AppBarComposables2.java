/*
 * Singleton composable lambda body that emits no UI: when it executes it only opens and closes a
 * trace event, otherwise it skips to the group end.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class AppBarComposables2 implements Function3 {
   public static final AppBarComposables2 INSTANCE = new AppBarComposables2();

   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // When changed & 17 equals 16 (for example changed = 16), the first argument is false and
      // the composer may skip; bit 0 is passed along as the second argument.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-643931612, changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-643931612.<anonymous> (AppBar.kt:343)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
