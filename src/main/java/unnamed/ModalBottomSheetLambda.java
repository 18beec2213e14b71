/*
 * A Compose lambda singleton with an empty body. When the composer says it should run, it only
 * opens and closes a trace event, and otherwise it skips to the group's end.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ModalBottomSheetLambda implements Function22 {
    public static final ModalBottomSheetLambda INSTANCE = new ModalBottomSheetLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridges the generic two-argument call: it unboxes the changed flags and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The lambda runs unless the low two bits of i equal 2; for example, i = 2 or 6 passes
        // false, letting the composer skip. Bit 0 of i is passed as the second argument.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-91331245, i, -1, "androidx.compose.material3.ComposableSingletons$ModalBottomSheet_androidKt.lambda$-91331245.<anonymous> (ModalBottomSheet.android.kt:422)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Taken when the composer decides not to run, so the group's recorded content is reused.
        composer.skipToGroupEnd();
    }
}
