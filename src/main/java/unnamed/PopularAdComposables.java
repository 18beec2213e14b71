/*
 * Composable that renders a native ad inside a PopularCard using Compose's restart-group protocol.
 * It computes change flags, skips its body when nothing relevant changed, and registers a restart
 * lambda for recomposition.
 */
package unnamed;

import net.daum.android.cafe.activity.popular.adapter.vh.PopularCardLayoutKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState;

public abstract class PopularAdComposables {
    public static final void PopularNaverAdManagerNativeItem(CafeAdState cafeAdState, Function0 onAdEvent, Function0 openFullScreen, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-543661020);
        int flags;
        // When bits 1 and 2 of changed are clear, cafeAdState is checked: by equality if bit 3 is
        // clear, by instance otherwise. The result is 4 when it changed and 2 when it did not.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer2.changed(cafeAdState) : composer2.changedInstance(cafeAdState)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // onAdEvent is checked by instance into bits 4 and 5; openFullScreen gets no bits.
        if ((changed & 0x30) == 0) {
            flags |= composer2.changedInstance(onAdEvent) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 18 (both arguments unchanged, bit 0
        // clear) and the composer allows skipping. For example, changed 0 with nothing changed
        // gives 2|16 = 18.
        if (((flags & 0x13) != 18 || !composer2.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-543661020, flags, -1, "net.daum.android.cafe.activity.popular.adapter.vh.PopularNaverAdManagerNativeItem (PopularNaverAdManagerNativeItem.kt:23)");
            }
            // openFullScreen is not used in the body.
            PopularCardLayoutKt.PopularCard(null, ComposableLambdaKt.rememberComposableLambda(-1291254121, true, new PopularAdItemComposable(cafeAdState, onAdEvent, 5), composer2, 54), composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdatable = composer2.endRestartGroup();
        if (scopeUpdatable != null) {
            // The restart keeps the original changed value, not the computed flags.
            scopeUpdatable.updateScope(new PopularAdItemRestart(cafeAdState, onAdEvent, openFullScreen, changed, 5));
        }
    }
}
