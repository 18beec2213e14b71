/*
 * Composable lambda that renders a fixed string as material3 Text, with every other Text parameter
 * at its default.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class IconButtonTooltipText implements Function22 {
    public final String $text;

    public IconButtonTooltipText(String str) {
        this.$text = str;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Bridge for the generic two-argument call. It unboxes the int flags and returns Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // The body runs unless the change flags in the low two bits equal 2 and the composer
        // allows skipping; a skipped run ends the group instead.
        if ($composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1905952188, i, -1, "androidx.compose.material3.IconButtonWithTooltip.<anonymous>.<anonymous> (DatePicker.kt:2283)");
            }
            TextKt.Text_Nvy7gAk(this.$text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
