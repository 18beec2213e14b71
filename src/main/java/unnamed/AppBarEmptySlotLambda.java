/*
 * A stateless composable lambda whose body emits nothing. When the composer says the group must
 * run, it only opens and closes a trace event; otherwise it skips the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class AppBarEmptySlotLambda implements Function22 {
    public static final AppBarEmptySlotLambda INSTANCE = new AppBarEmptySlotLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the generic arguments for the typed overload and returns Unit, as the function
        // interface requires.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // shouldExecute gets two inputs: whether the low two bits of changed differ from 2, and
        // bit 0 of changed. If it declines, control drops to skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(37575796, changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$37575796.<anonymous> (AppBar.kt:2848)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
