/*
 * Supplies a bottom sheet's default window insets from SheetInsetDefaults inside its own replace
 * group, and emits trace start and end events when tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ModalBottomSheetWindowInsets implements Function22 {
    public static final ModalBottomSheetWindowInsets INSTANCE = new ModalBottomSheetWindowInsets();

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.invoke((Composer)composer, ((Number)changed).intValue());
    }

    public final Insets4 invoke(Composer composer, int changed) {
        // startReplaceGroup must be paired with the endReplaceGroup below; nothing between them
        // returns early.
        composer.startReplaceGroup(69134487);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(69134487, changed, -1, "androidx.compose.material3.ModalBottomSheet.<anonymous> (ModalBottomSheet.kt:233)");
        }

        Insets4 windowInsets = SheetInsetDefaults.INSTANCE.getWindowInsets(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
        return windowInsets;
    }
}
