package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SnackbarTextLambda implements TriArgFunction {
    public final String text;

    public SnackbarTextLambda(String str) {
        this.text = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LayoutScope2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LayoutScope2 scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(521110564, changed, -1, "androidx.compose.material3.Snackbar.<anonymous>.<anonymous> (Snackbar.kt:214)");
            }
            MaterialText.Text_Nvy7gAk(this.text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
