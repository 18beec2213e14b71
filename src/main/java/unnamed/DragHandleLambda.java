/*
 * Singleton Compose lambda that draws the default bottom-sheet drag handle with all defaults. The
 * call sits between trace start and end events when tracing is on.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable singleton holder for <code>androidx.compose.material3.ComposableSingletons$ModalBottomSheetKt.lambda$1716959002</code>
 */
public final class DragHandleLambda implements Function2 {
    public static final DragHandleLambda INSTANCE = new DragHandleLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless (i & 3) equals 2 and the composer allows skipping; in that case
        // skipToGroupEnd keeps the group's earlier output.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(1716959002, i, -1, "androidx.compose.material3.ComposableSingletons$ModalBottomSheetKt.lambda$1716959002.<anonymous> (ModalBottomSheet.kt:269)");
            // The final argument 31 sets the low five bits, so each of the first five parameters
            // takes its default in place of the null and zero values passed.
            BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        } else
            composer.skipToGroupEnd();
    }
}
