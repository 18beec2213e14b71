/*
 * Singleton Compose lambda over a RowScope that emits no UI; when it runs, its body only opens and
 * closes a trace event while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

public final class AppBarLambda2 implements Function3 {
    public static final AppBarLambda2 INSTANCE = new AppBarLambda2();

    @Override
    public Object invoke(Object receiver, Object arg1, Object arg2) {
        // Unboxes the change-flags argument to an int, then returns Unit as the generic Function3
        // contract requires.
        invoke((RowScope) receiver, (Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope receiver, Composer $composer, int $changed) {
        // With $changed = 16, 16 & 17 equals 16, so the first argument is false and the composer
        // may skip; any value with bit 0 set makes it true.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1113419554, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$1113419554.<anonymous> (AppBar.kt:600)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
