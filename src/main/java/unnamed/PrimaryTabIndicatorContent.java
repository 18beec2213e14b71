/*
 * Draws the primary tab indicator for the tab at the stored index as composable content. The
 * generic three-argument invoke unboxes its arguments and calls the typed invoke. The typed invoke
 * follows the Compose change-flag protocol and skips its group when nothing relevant changed.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.material3.TabIndicatorScope;

public final class PrimaryTabIndicatorContent implements CountCallback {
    public final int index;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((TabIndicatorScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public PrimaryTabIndicatorContent(int index) {
        this.index = index;
    }

    public final void invoke(TabIndicatorScope scope, Composer composer, int changed) {
        // When the low two bits give no information about the scope, it asks the composer whether
        // the scope changed. It compares by equality, or by instance when bit 8 is set, and
        // records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0
                    ? composer.changed(scope)
                    : composer.changedInstance(scope)) ? 4 : 2;
        }

        // Runs the body unless the masked flags equal 18, meaning the scope is marked unchanged,
        // bit 16 is set and bit 1 is clear; otherwise the group is skipped.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1872002465, changed, -1, "androidx.compose.material3.PrimaryScrollableTabRow.<anonymous> (TabRow.kt:1197)");
            }

            // Offsets an empty modifier to the tab at the stored index and passes an unspecified
            // Dp, together with zero and null for the other indicator parameters.
            TabRowDefaults.INSTANCE.PrimaryIndicator_10LGxhE(
                    scope.tabIndicatorOffset(Modifier.Companion, index, true),
                    Dp.Companion.getUnspecified_D9Ej5fM(), 0.0F, 0L, null, composer, 196656, 28
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
