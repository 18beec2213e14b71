/*
 * Composable that draws an ad item inside a PopularCard and skips its body when neither the ad
 * state nor the first callback has changed. The changed flags follow the Compose convention of one
 * bit group per parameter. When the group can restart, a PopularAdItemRestart re-runs it with the
 * same arguments.
 */
package unnamed;

import net.daum.android.cafe.activity.popular.adapter.vh.PopularCardLayoutKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState;

public abstract class PopularGoogleAdManagerBannerItemKt {
    public static final void PopularGoogleAdManagerBannerItem(CafeAdState cafeAdState, Function0 function0, Function0 function02, Composer composer, int i) {
        int i2;
        Composer composerImpl;
        Composer startRestartGroup = composer.startRestartGroup(-849951636);
        // Bits 6 carry what the caller knows about cafeAdState. When they are 0 the state is
        // compared here, by instance if bit 8 is set, and the result is 4 if it changed or 2 if
        // not.
        if ((i & 6) == 0) {
            boolean changed;
            if ((i & 8) == 0) {
                changed = startRestartGroup.changed(cafeAdState);
            } else {
                changed = startRestartGroup.changedInstance(cafeAdState);
            }
            i2 = (changed ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 48 do the same for function0: 32 means changed and 16 means unchanged.
        if ((i & 48) == 0) {
            if (startRestartGroup.changedInstance(function0)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // Skips only when (i2 & 19) is 18, meaning both parameters are unchanged and bit 1 is
        // clear, and the composer allows skipping. For example, i = 0 with both unchanged gives i2
        // = 2 | 16 = 18, and 18 & 19 = 18.
        if (((i2 & 19) != 18 || !startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-849951636, i2, -1, "net.daum.android.cafe.activity.popular.adapter.vh.PopularGoogleAdManagerBannerItem (PopularGoogleAdManagerBannerItem.kt:23)");
            }
            composerImpl = startRestartGroup;
            PopularCardLayoutKt.PopularCard(null, ComposableLambdaKt.rememberComposableLambda(-2027383265, true, new PopularAdItemComposable(cafeAdState, function0, 2), startRestartGroup, 54), startRestartGroup, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl = startRestartGroup;
            composerImpl.skipToGroupEnd();
        }
        // Both paths reach endRestartGroup, which pairs with startRestartGroup. A non-null scope
        // means this call can be re-run, so a restart lambda holding the original arguments and i
        // is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new PopularAdItemRestart(cafeAdState, function0, function02, i, 2));
        }
    }
}
