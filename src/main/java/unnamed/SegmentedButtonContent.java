/*
 * Composable body of a segmented button that hands the stored icon, label and padding values to
 * f0.a inside an optional trace section. The two-argument invoke unboxes the change flags for the
 * typed overload.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SegmentedButtonContent implements Function22 {
    public final Function22 $icon;
    public final Function22 $label;
    public final PaddingValues $shape;

    public SegmentedButtonContent(Function22 function22, Function22 function222, PaddingValues paddingValues) {
        this.$icon = function22;
        this.$label = function222;
        this.$shape = paddingValues;
    }

    @Override
    public Object invoke(Object first, Object second) {
        invoke((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The first argument is false only when the low two bits of $changed read exactly 2.
        // Otherwise, or when the composer requires it, the body runs, and if not the group is
        // skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1208080836, $changed, -1, "androidx.compose.material3.SegmentedButton.<anonymous> (SegmentedButton.kt:248)");
            }
            // The stored values are passed with change flags of 0.
            androidx.compose.material3.f0.a(this.$icon, this.$label, this.$shape, $composer, 0);
            // The trace is closed only if tracing is active, matching the conditional start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
