/*
 * The untyped invoke unboxes its arguments and calls the Composer overload, which either emits the
 * divider or skips the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material3.DividerKt;

/**
 * Composable lambda that draws the default horizontal divider of a tab row.
 */
public final class TabRowDividerComposable implements Function22 {
    public static final TabRowDividerComposable INSTANCE = new TabRowDividerComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed arrives boxed as a Number and is narrowed to int; Unit is returned to satisfy
        // the untyped signature.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When shouldExecute declines, skipToGroupEnd keeps the content emitted earlier instead of
        // recomposing it.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace start and end are each guarded, so nothing is recorded unless a trace is in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-773954579, i, -1, "androidx.compose.material3.ComposableSingletons$TabRowKt.lambda$-773954579.<anonymous> (TabRow.kt:266)");
            }
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0F, 0L, composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
