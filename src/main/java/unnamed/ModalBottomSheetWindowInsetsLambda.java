/*
 * A stateless Function2 singleton that returns the modal bottom sheet's default window insets; the
 * generic invoke casts its arguments and delegates to the typed one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetWindowInsetsLambda implements Function2 {
    public static final ModalBottomSheetWindowInsetsLambda INSTANCE = new ModalBottomSheetWindowInsetsLambda();

    @Override
    public Object invoke(Object composer, Object num) {
        return invoke((Composer) composer, ((Number) num).intValue());
    }

    /**
     * The read sits in its own replace group, so startReplaceGroup and endReplaceGroup must stay
     * paired; the trace calls run only while tracing is on, which is checked before and after.
     */
    public final WindowInsets invoke(Composer composer, int i) {
        composer.startReplaceGroup(1023699493);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1023699493, i, -1, "androidx.compose.material3.ModalBottomSheetContent.<anonymous> (ModalBottomSheet.kt:270)");
        }
        WindowInsets windowInsets = ModalBottomSheetDefaults.INSTANCE.getWindowInsets(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return windowInsets;
    }
}
