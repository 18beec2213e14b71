/*
 * A composable list item that draws a popular-content notice inside a PopularCard. It recomposes
 * only when its item, index or impression callback may have changed. It registers itself to
 * restart with the same arguments.
 */
package unnamed;

import net.daum.android.cafe.activity.popular.adapter.vh.PopularCardLayoutKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.model.popular.PopularContent;

public abstract class PopularNotiListItemKt {
    public static final void PopularNotiListItem(
            PopularContent item, int idx, Function1 onLogImpression, Composer $composer, int $changed) {
        int n;
        Composer composer = $composer.startRestartGroup(30180459);
        // When bits 1 and 2 of $changed are unset, the caller has not settled item's state, so it
        // is compared here: 4 marks it changed and 2 marks it unchanged. Bit 8 selects instance
        // comparison over equality.
        if (($changed & 6) == 0) {
            n = ((($changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | $changed;
        } else {
            n = $changed;
        }
        // idx is checked the same way with bits 16 and 32, and onLogImpression with bits 128 and
        // 256.
        if (($changed & 48) == 0) {
            n |= composer.changed(idx) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            n |= composer.changedInstance(onLogImpression) ? 256 : 128;
        }
        // 146 (2|16|128) means all three arguments are known to be unchanged, and the mask 147
        // also covers bit 1. Only that pattern, while the composer is skipping, skips the body.
        if (((n & 147) != 146 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(30180459, n, -1, "net.daum.android.cafe.activity.popular.adapter.vh.PopularNotiListItem (PopularNotiListItem.kt:25)");
            }
            PopularCardLayoutKt.PopularCard(null, ComposableLambdaKt.rememberComposableLambda(-2137561640, true, new PopularCardComposables(onLogImpression, idx, item, 2), composer, 54), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When the scope is invalidated, the registered lambda calls this item again with the
            // original arguments and $changed.
            endRestartGroup.updateScope(new ComposableRestartLambda(item, idx, onLogImpression, $changed, 11));
        }
    }
}
