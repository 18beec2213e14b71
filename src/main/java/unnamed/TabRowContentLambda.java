/*
 * Compose content lambda. When its group must run, it calls the stored content with the tab
 * positions holder, wrapped in trace events while tracing is on; otherwise it skips to the group's
 * end. The Function2 bridge unboxes the int flags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material3.TabPositionsHolder;
import kotlin.jvm.functions.Function2;

public final class TabRowContentLambda
implements Function2 {
    public final Function3 $content;
    public final TabPositionsHolder $tabPositionsHolder;

    public TabRowContentLambda(Function3 $content, TabPositionsHolder $tabPositionsHolder) {
        this.$content = $content;
        this.$tabPositionsHolder = $tabPositionsHolder;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The low two bits of $changed decide the first argument. With $changed = 2, ($changed &
        // 3) is 2, so false is passed and the composer may skip. With $changed = 0 or 1, true is
        // passed.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(509386037, $changed, -1, "androidx.compose.material3.ScrollableTabRowImpl.<anonymous>.<anonymous>.<anonymous> (TabRow.kt:571)");
            }
            this.$content.invoke(this.$tabPositionsHolder, $composer, Integer.valueOf(6));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.invoke((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
