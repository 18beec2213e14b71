/*
 * A singleton Compose lambda with a RowScope receiver, a Composer and change flags: the generic
 * Function3 entry unboxes the flags, calls the typed overload and returns Unit, and the typed
 * overload, when allowed to run, only opens and closes a trace event and emits no content.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

public final class AppBarLambdaSingleton implements Function3 {

   public static final AppBarLambdaSingleton INSTANCE = new AppBarLambdaSingleton();

   @Override
   public Object invoke(Object receiver, Object p1, Object p2) {
      this.invoke((RowScope)receiver, (Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope $receiver, Composer $composer, int $changed) {
      // shouldExecute is passed whether the masked change bits differ from 16, and the lowest bit;
      // when it returns false the group is skipped instead.
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 0x1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1276513184,
                    $changed,
                    -1,
                    "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-1276513184.<anonymous> (AppBar.kt:511)"
            );
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         return;
      }

      $composer.skipToGroupEnd();
   }
}
