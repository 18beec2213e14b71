/*
 * Emits the stored string as a Text inside a RowScope. It skips the group when the changed flags
 * allow it. The three-argument invoke unboxes its arguments and forwards them to the typed invoke.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

public final class SnackbarTextLambda implements Function3 {
    public final String text;

    public SnackbarTextLambda(String str) {
        this.text = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The scope and composer are cast and the Number is unboxed before the typed overload
        // runs.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope scope, Composer composer, int changed) {
        // Runs unless changed & 0x11 equals 16. For example, changed 0x10 gives 16 and may skip,
        // while 0x11 gives 17 and runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing wraps the body only while a trace is in progress; the end call below
                // must pair with this start.
                ComposerKt.traceEventStart(521110564, changed, -1, "androidx.compose.material3.Snackbar.<anonymous>.<anonymous> (Snackbar.kt:214)");
            }
            // Only the text is supplied; the other arguments are placeholders whose use is set by
            // the final mask, 262142.
            TextKt.Text_Nvy7gAk(this.text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached when shouldExecute declines, so the group is skipped.
        composer.skipToGroupEnd();
    }
}
