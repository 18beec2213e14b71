/*
 * Composable lambda that, when the composer decides the group must run, calls the stored
 * three-argument content with the snackbar message and the composer, wrapped in trace events while
 * tracing is on; otherwise it skips to the group end.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class FadeScaleContent implements Function22 {
    public final SnackbarMessage receiver;
    public final Function3 transitionState;

    @Override // unnamed.Function22
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public FadeScaleContent(Function3 triArgFunction, SnackbarMessage snackbarMessage) {
        this.transitionState = triArgFunction;
        this.receiver = snackbarMessage;
    }

    public final void invoke(Composer composer, int changed) {
        // Execution is requested unless the low two bits of changed equal 2, so changed = 2 can
        // skip; bit 0 is passed along for the composer to weigh.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1893791890, changed, -1, 
                        "androidx.compose.material3.FadeInFadeOutWithScale.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SnackbarHost.kt:382)");
            }
            // Null-check on the receiver before it is passed on.
            this.receiver.getClass();
            this.transitionState.invoke(this.receiver, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
