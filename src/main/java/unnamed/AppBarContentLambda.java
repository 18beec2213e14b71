/*
 * A stateless composable lambda, kept as one shared instance, that draws nothing. When it runs, it
 * only opens and closes a trace section if tracing is active; otherwise it lets the composer skip
 * its group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarContentLambda implements Function2 {
    public static final AppBarContentLambda INSTANCE = new AppBarContentLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // shouldExecute decides from the low two bits of the change flags in i whether the body
        // runs. When it does not, skipToGroupEnd below keeps the composer's group structure in
        // step without running the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // traceEventStart is called only while tracing is active, and the matching
                // traceEventEnd below is guarded by the same check, so a start is never left
                // unclosed.
                ComposerKt.traceEventStart(-699106370, i, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-699106370.<anonymous> (AppBar.kt:690)");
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
