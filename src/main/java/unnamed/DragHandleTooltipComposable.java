/*
 * Compose lambda that renders the captured text with Material3 Text, leaving every other parameter
 * at its default.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragHandleTooltipComposable implements Function2 {
    public final String $text;

    public DragHandleTooltipComposable(String str) {
        this.$text = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the changed-flags argument and returns Unit, as the generic Function2 contract
        // requires.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // (i & 3) == 2 marks a call whose inputs did not change. When shouldExecute declines,
        // skipToGroupEnd reuses the earlier output instead of emitting Text again.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-999924215, i, -1, "androidx.compose.material3.DragHandleWithTooltip.<anonymous>.<anonymous>.<anonymous> (SheetDefaults.kt:439)");
            }
            TextKt.Text_Nvy7gAk(this.$text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
