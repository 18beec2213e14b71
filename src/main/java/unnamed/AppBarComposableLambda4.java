/*
 * Compose lambda singleton whose body draws nothing: it only emits trace events while tracing is
 * on, or skips its group when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarComposableLambda4 implements Function2 {
    public static final AppBarComposableLambda4 INSTANCE = new AppBarComposableLambda4();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Bits 0–1 of i are the changed flags. When they equal 2 (for example i = 2), the first
        // argument is false, the composer may decline, and control lands in skipToGroupEnd. With i
        // = 3 it passes true and the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-661145402, i, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-661145402.<anonymous> (AppBar.kt:865)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
