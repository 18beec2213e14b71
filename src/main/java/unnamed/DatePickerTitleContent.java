/*
 * Composable lambda that draws a date picker title for the state's current display mode, coloured
 * with the title content color from the held ClickCallback. The untyped invoke unboxes the
 * composer and change flags and forwards them to the typed invoke. The typed invoke either skips
 * the group or emits the title, wrapped in trace events when tracing is on.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingKt;

public final class DatePickerTitleContent implements Function22 {
    public final ClickCallback $colorsHolder;
    public final DatePickerState $displayModeHolder;

    public DatePickerTitleContent(DatePickerState datePickerState, ClickCallback colors) {
        this.$displayModeHolder = datePickerState;
        this.$colorsHolder = colors;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // If (changed & 3) equals 2, the inputs are reported unchanged and the composer may skip
        // this group entirely.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded by the same check, so they stay paired only while
        // tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1655706771, changed, -1, "androidx.compose.material3.DatePicker.<anonymous> (DatePicker.kt:173)");
        }
        DatePickerDefaults.INSTANCE.DatePickerTitle_FNtVw6o(this.$displayModeHolder.getDisplayMode_jFl_4v0(), PaddingKt.padding(Modifier.Companion, androidx.compose.material3.l.e), this.$colorsHolder.getTitleContentColor_0d7_KjU(), composer, 3120, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
