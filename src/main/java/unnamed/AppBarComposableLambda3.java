/*
 * Shared stateless composable body, reached through INSTANCE, that emits no UI. When the composer
 * lets it run, it only opens and closes a trace event; otherwise it skips to the end of its group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

public final class AppBarComposableLambda3 implements Function3 {
    public static final AppBarComposableLambda3 INSTANCE = new AppBarComposableLambda3();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object flags) {
        // Unboxes the generic arguments; a flags value that is not a Number throws
        // ClassCastException.
        invoke((RowScope) scope, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope layoutScope2, Composer composer, int i) {
        // The first argument is false only when bit 16 is set and bit 0 is clear. For flags 16, 16
        // & 17 = 16, so the composer may skip. For 17 or 0 the result is not 16, so it runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-470693625, i, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-470693625.<anonymous> (AppBar.kt:955)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
