/*
 * A stateless singleton Compose lambda for a row scope. When the composer allows it to run, it
 * only opens and closes a trace section and emits nothing; otherwise it skips to the end of its
 * group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

public final class AppBarComposableLambda2 implements Function3 {
    public static final AppBarComposableLambda2 INSTANCE;

    static {
        INSTANCE = new AppBarComposableLambda2();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the changed flags from the Number, forwards to the typed overload, and returns
        // Unit as the Function3 contract needs.
        this.invoke(((RowScope)scope), ((Composer)composer), ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope scope, Composer composer, int changed) {
        // For example, changed = 16 gives (16 & 0x11) == 16, so the first argument is false and
        // the second is 0. With changed = 1 the first is true and the second is 1.
        if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1707954976, changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-1707954976.<anonymous> (AppBar.kt:446)");
            }
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // Skipping keeps the composer's group structure balanced when the body does not run.
            composer.skipToGroupEnd();
        }
    }
}
