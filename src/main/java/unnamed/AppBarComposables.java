/*
 * Singleton composable lambda that draws nothing. It either skips its group or only opens and
 * closes a trace section.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarComposables implements Function2 {
    public static final AppBarComposables INSTANCE = new AppBarComposables();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic entry point unboxes the changed flags as an int and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of the changed flags decide whether to skip. When they equal 2, the
        // composer may skip to the group end.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1926007989, i, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-1926007989.<anonymous> (AppBar.kt:622)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
