/*
 * A composable lambda that calls the stored content function with the stored tab list, skipping
 * the call when recomposition is not needed.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ScrollableTabRowContent implements Function2 {
    public final Function3 $content;
    public final ArrayList $tabs;

    public ScrollableTabRowContent(Function3 triArgFunction, ArrayList arrayList) {
        this.$content = triArgFunction;
        this.$tabs = arrayList;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // This is the generic entry point: it unboxes the changed flags, delegates, and returns
        // Unit.
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Execution is skipped only when i & 3 equals 2, meaning unchanged and not forced. For
        // example, i = 2 skips and i = 3 runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2125766411, i, -1, "androidx.compose.material3.ScrollableTabRowWithSubcomposeImpl.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabRow.kt:920)");
            }
            // Passing 0 as the changed flags leaves the content to compare its own arguments.
            this.$content.invoke(this.$tabs, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
