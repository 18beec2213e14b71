/*
 * Compose singleton lambda that draws nothing. When composition should run, it only opens and
 * closes a trace section; otherwise it skips its group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EdgeToEdgeDialogContent implements Function2 {
    public static final EdgeToEdgeDialogContent INSTANCE = new EdgeToEdgeDialogContent();

    public final void invoke(Composer composer, int i) {
        // The low two bits of i are the changed flags. A value of 2 marks unchanged inputs, which
        // lets the composer skip.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(453789431, i, -1, "androidx.compose.material3.internal.ComposableSingletons$BasicEdgeToEdgeDialog_androidKt.lambda$453789431.<anonymous> (BasicEdgeToEdgeDialog.android.kt:316)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridges the generic Function2 call by unboxing the int flags, and always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
