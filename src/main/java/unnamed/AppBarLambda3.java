/*
 * Composable lambda with an empty body, shared as the stateless singleton INSTANCE. When the
 * composer asks it to run, it only opens and closes a trace section while tracing is on; otherwise
 * it skips its group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/* compiled from: AppBar.kt */
public final class AppBarLambda3 implements Function2 {
    public static final AppBarLambda3 INSTANCE = new AppBarLambda3();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return UnitInstance.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Execution is requested unless bit 1 of i is set and bit 0 is clear (i & 3 == 2). Bit 0
        // is also passed on as the second argument.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(575301698, i, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$575301698.<anonymous> (AppBar.kt:342)");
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
