/*
 * Stateless composable lambda that draws a HorizontalDivider; the generic invoke unboxes the
 * Composer and the int flags, forwards them to the typed invoke and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.DividerKt;
import androidx.compose.ui.Modifier;

public final class TabRowDividerLambda2 implements Function2 {

    public static final TabRowDividerLambda2 INSTANCE = new TabRowDividerLambda2();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With i = 2 the first argument is false, which lets the composer skip; when shouldExecute
        // returns false, skipToGroupEnd runs instead of drawing.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-463596174, i, -1, "androidx.compose.material3.ComposableSingletons$TabRowKt.lambda$-463596174.<anonymous> (TabRow.kt:211)");
            }
            // Mask 7 sets the low three bits, so modifier, thickness and color take their declared
            // defaults rather than the null, 0f and 0L passed here.
            DividerKt.HorizontalDivider_9IZ8Weo((Modifier) null, 0.0f, 0L, composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
