/*
 * Stateless composable body kept as one shared instance: when the composer says the group must
 * run, it only opens and closes a trace section and emits nothing; otherwise it skips the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class AppBarComposableLambda implements Function22 {

    public static final AppBarComposableLambda INSTANCE = new AppBarComposableLambda();

    @Override
    public Object invoke(final Object composer, final Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The first argument is false only when the low two bits equal 2 (for example i = 6 gives
        // 6 & 3 = 2), and i & 1 is passed as the second flag.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-229000834, i, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-229000834.<anonymous> (AppBar.kt:510)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
