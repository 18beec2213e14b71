/*
 * A Compose singleton that takes the composer and the changed bitmask, and either runs an empty
 * body with only trace events or skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarComposables3 implements Function2 {
    public static final AppBarComposables3 INSTANCE = new AppBarComposables3();

    public AppBarComposables3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The body adds no UI: both branches return right after the optional trace start and end.
     */
    public final void invoke(Composer $composer, int $changed) {
        // This asks the composer whether to run, passing whether the low two bits of changed
        // differ from 2, and bit 0. For example, changed = 2 gives false and 0. When the composer
        // declines, skipToGroupEnd keeps the group structure in step.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart((int) 1866429650, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$1866429650.<anonymous> (AppBar.kt:285)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
