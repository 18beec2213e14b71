/*
 * A composable body that renders the caller's content with the minimized label progress state. It
 * runs only when Compose reports that the inputs may have changed, or when a run is forced;
 * otherwise it skips its group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: TextFieldImpl.kt */
public final class DecorationBoxLambda implements Function2 {
    public final Function3 $content;
    public final MinimizedLabelProgress $textFieldState;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public DecorationBoxLambda(Function3 triArgFunction, MinimizedLabelProgress minimizedLabelProgress) {
        this.$content = triArgFunction;
        this.$textFieldState = minimizedLabelProgress;
    }

    public final void invoke(Composer composer, int changed) {
        // The low two bits of changed equal 2 only when the inputs are known to be unchanged; any
        // other value runs the body. Bit 0 goes to shouldExecute as the force flag, and when
        // shouldExecute returns false the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are each called only while a trace is in progress, so the two
            // calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1157484991, changed, -1,
                        "androidx.compose.material3.internal.CommonDecorationBox.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TextFieldImpl.kt:147)");
            }
            Integer integer = 6;
            $content.invoke($textFieldState, composer, integer);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Skipping keeps the previously emitted content in place without invoking the content
        // lambda.
        composer.skipToGroupEnd();
    }
}
