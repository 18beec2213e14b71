/*
 * Shared composable lambda drawing a HorizontalDivider with default arguments, traced only when
 * tracing is on; it skips its group when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TabRowDividerLambda implements Function22 {
    public static final TabRowDividerLambda INSTANCE = new TabRowDividerLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 2 passes false here, letting the composer skip; changed 0 passes true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(303717663, changed, -1, "androidx.compose.material3.ComposableSingletons$TabRowKt.lambda$303717663.<anonymous> (TabRow.kt:336)");
            }
            // Mask 7 selects defaults for the first three arguments, overriding the null and
            // zeros.
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
