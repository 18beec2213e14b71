/*
 * Composable lambda that renders the stored content inside the outlined text field decoration box.
 * The generic three-argument invoke unpacks the scope, the composer and the int change flags, then
 * calls the typed invoke.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class OutlinedDecorationBoxLambda implements Function3 {
    public final Function22 $content;

    public OutlinedDecorationBoxLambda(Function22 function22) {
        this.$content = function22;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        invoke((DecorationScope) first, (Composer) second, ((Number) third).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(DecorationScope scope, Composer $composer, int $changed) {
        // The first argument is false only when bits 0 and 4 of $changed read exactly 16. When
        // shouldExecute declines, skipToGroupEnd reuses the previous composition instead of
        // running the body.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1459717586, $changed, -1, "androidx.compose.material3.OutlinedTextFieldDefaults.DecorationBox.<anonymous>.<anonymous> (TextFieldDefaults.kt:1182)");
            }
            if (ComposeHelpers.invokeWithTrace($composer, 0, this.$content)) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
