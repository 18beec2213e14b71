/*
 * A shared composable lambda for row content that emits nothing. When Compose lets it run, it only
 * opens and closes a trace event; otherwise it skips to the end of its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class AppBarLambda4 implements Function3 {
    public static final AppBarLambda4 INSTANCE;

    static {
        INSTANCE = new AppBarLambda4();
    }

    @Override  // kotlin.jvm.functions.Function3
    public Object invoke(Object object0, Object object1, Object object2) {
        this.invoke(((RowScope)object0), ((Composer)object1), ((Number)object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // The first argument is false only when bit 4 is set and bit 0 is clear. For example,
        // changed 0x10 gives 0x10 == 16, so false. Changed 0x11 or 0x01 gives true.
        if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if(ComposerKt.isTraceInProgress()) {
                // Trace start and end are guarded by the same isTraceInProgress check so they stay
                // paired.
                ComposerKt.traceEventStart(-1401945836, changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-1401945836.<anonymous> (AppBar.kt:376)");
            }
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
    }
}
