/*
 * Composable body that runs a stored content callback inside a captured row scope, skipping when
 * the composer allows it and emitting trace events while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;

public final class BadgeLambda implements Function2 {
    public final CountCallback $content;
    public final RowScope $this_with;

    public BadgeLambda(CountCallback function2, LayoutScopeInstance boxScope) {
        this.$content = function2;
        this.$this_with = boxScope;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The first argument is false only when the low two flag bits equal 2; if the composer
        // declines to run, skipToGroupEnd keeps the previous output.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(541712501, i, -1, "androidx.compose.material3.Badge.<anonymous>.<anonymous> (Badge.kt:184)");
        }
        // Flags 0 pass no change information on to the content callback.
        this.$content.invoke(this.$this_with, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
