/*
 * Composable content lambda that makes the typography's bodyLarge style the current text style
 * around the wrapped content.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material3.Typography;

public final class TypographyContentLambda implements Function22 {

    public final Function22 content;

    public final Typography typography;

    public TypographyContentLambda(Typography typography, Function22 function22) {
        this.typography = typography;
        this.content = function22;
    }

    @Override // unnamed.Function22
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // (changed & 3) == 2 means the inputs are unchanged and not forced, so the composer may
        // skip the group; for example changed 2 can skip, while 0 or 1 always execute.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace markers wrap the body only while a composition trace is running.
                ComposerKt.traceEventStart(-1750539308, changed, -1, "androidx.compose.material3.MaterialTheme.<anonymous> (MaterialTheme.kt:106)");
            }
            TextKt.ProvideTextStyle(this.typography.getBodyLarge(), this.content, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
