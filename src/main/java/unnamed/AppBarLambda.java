/*
 * Stateless Compose lambda singleton that draws nothing. When the composer says it must run, it
 * only opens and closes a trace section; otherwise it skips to the end of its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerKt;

public final class AppBarLambda implements Function2 {
    public static final AppBarLambda INSTANCE = new AppBarLambda();

    @Override
    public Object invoke(Object composer, Object num) {
        // Bridges the generic Function2 call by unboxing the flags int and returning Unit.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        String str;
        // Execution is requested unless the low two bits of i equal 2; bit 0 is passed along for
        // the composer's own check.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                str = "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-944449303.<anonymous> (AppBar.kt:162)";
                ComposerKt.traceEventStart(-944449303, i, -1, str);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
