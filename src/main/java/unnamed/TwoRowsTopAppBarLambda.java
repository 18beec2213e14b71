/*
 * A Compose content lambda that runs an optional three-argument content function inside a replace
 * group, or skips the group when the composer decides not to execute. The generic invoke unboxes
 * the composer and the change flags, forwards them to the typed invoke, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoRowsTopAppBarLambda implements Function2 {
    public final Function3 content;

    public TwoRowsTopAppBarLambda(Function3 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer ComposeKtlComposer, int n) {
        // Passes whether the low two bits of n differ from 2, and the low bit itself. When
        // shouldExecute returns false, the whole group is skipped with skipToGroupEnd.
        if (ComposeKtlComposer.shouldExecute((n & 3) != 2, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1902478807, n, -1, "androidx.compose.material3.TwoRowsTopAppBar.<anonymous> (AppBar.kt:972)");
            }
            Function3 triArgFunction = this.content;
            // The null and non-null cases open replace groups with different keys, which keeps
            // their group structures apart; endReplaceGroup closes whichever one was opened.
            if (triArgFunction == null) {
                ComposeKtlComposer.startReplaceGroup(-357689013);
            } else {
                ComposeKtlComposer.startReplaceGroup(1373934966);
                // Calls the content with false, the composer, and 6 as its change flags.
                triArgFunction.invoke(Boolean.FALSE, ComposeKtlComposer, 6);
            }
            ComposeKtlComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        ComposeKtlComposer.skipToGroupEnd();
    }
}
