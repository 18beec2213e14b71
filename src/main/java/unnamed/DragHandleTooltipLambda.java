/*
 * Compose lambda that shows a plain tooltip inside a TooltipBox scope. Its content comes from a
 * remembered DragHandleTooltipComposable built for the label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DragHandleTooltipLambda implements Function3 {

    public final String label;

    public DragHandleTooltipLambda(String str) {
        this.label = str;
    }

    public final void invoke(TooltipScope TooltipBox, Composer composer, int i) {
        // If the caller gave no change info for the scope, it is compared now, and 4 (changed) or
        // 2 (unchanged) is merged into the flags. Bit 8 selects instance comparison over equality.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? composer.changed(TooltipBox) : composer.changedInstance(TooltipBox)) ? 4 : 2;
        }
        // The body runs unless the scope bits say unchanged and the group may be skipped.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2059851063, i, -1, "androidx.compose.material3.DragHandleWithTooltip.<anonymous>.<anonymous> (SheetDefaults.kt:439)");
            }
            // (i & 14) forwards the scope's change bits to PlainTooltip along with the fixed
            // flags.
            TooltipKt.PlainTooltip_gv3ox5I(TooltipBox, null, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-999924215, true, new DragHandleTooltipComposable(this.label), composer, 54), composer, (i & 14) | 805306368, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((TooltipScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
