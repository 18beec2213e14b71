/*
 * Compose functions for the home screen header. HomeHeaderContent and HomeHeaderPlaceholderItem
 * both render through HomeHeaderLayout, which wraps a slot lambda in HomeLayout with zero content
 * padding. Each function opens a restart group and compares its parameters with the last
 * composition to decide whether it can skip. It also registers a restart lambda so that Compose
 * can rerun it on its own with the original flags. HomeHeaderContent reads the current
 * TiaraSection from the composition and passes it into the remembered content lambda, together
 * with the items, the dark-mode flag and the listener.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import java.util.List;

import net.daum.android.cafe.external.tiara.TiaraSectionKt;
import net.daum.android.cafe.v5.presentation.model.home.HomeHeaderItem;

public abstract class HomeHeaderComposables {
    public static final void HomeHeaderContent(final List<? extends HomeHeaderItem> items, final boolean isDarkMode, final Function1 onClickListener, Composer composer, final int changedFlags) {
        Composer restartComposer = composer.startRestartGroup(-1196520184);
        int restartFlag = changedFlags;
        // Each parameter owns a pair of bits: 6 for items, 48 for isDarkMode and 384 for the
        // listener. If the caller left a pair empty, the value is compared here, which sets the
        // high bit (4, 32, 256) when it changed and the low bit (2, 16, 128) when it is the same.
        // Bit 8 selects changedInstance instead of changed for items.
        if ((changedFlags & 6) == 0) {
            restartFlag |= (((changedFlags & 8) == 0 ? restartComposer.changed(items) : restartComposer.changedInstance(items)) ? 4 : 2);
        }
        if ((changedFlags & 48) == 0) {
            restartFlag |= (restartComposer.changed(isDarkMode) ? 32 : 16);
        }
        if ((changedFlags & 384) == 0) {
            restartFlag |= (restartComposer.changedInstance(onClickListener) ? 256 : 128);
        }
        // Mask 147 keeps bit 1 and the low bit of each pair. A result of 146, that is 2|16|128,
        // means all three parameters are unchanged and no run is forced, so the body is skipped
        // when the composer allows it.
        if (((restartFlag & 147) != 146 || !restartComposer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1196520184, restartFlag, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.HomeHeaderContent (HomeHeaderContent.kt:26)");
            TiaraSection tiaraSection = (TiaraSection) restartComposer.consume(TiaraSectionKt.getLocalTiaraSection());
            HomeHeaderLayout(ComposableLambdaKt.rememberComposableLambda(753501749, true, new ComposableContentLambda(items, isDarkMode, onClickListener, tiaraSection, 1), restartComposer, 54), restartComposer, 6);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else restartComposer.skipToGroupEnd();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // Passes the caller's changedFlags rather than restartFlag, so a rerun makes the
        // comparisons again.
        if (scope != null) scope.updateScope(new ComposableRestartLambda(items, isDarkMode, onClickListener, changedFlags, 4));
    }

    public static final void HomeHeaderPlaceholderItem(Composer composer, int changedFlags) {
        Composer restartComposer = composer.startRestartGroup(-2084950636);
        // With no parameters, the body is skipped only when changedFlags is zero and the composer
        // is skipping.
        if ((changedFlags != 0 || !restartComposer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2084950636, changedFlags, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.HomeHeaderPlaceholderItem (HomeHeaderContent.kt:107)");
            }
            HomeHeaderLayout(HomeHeaderComposableSingletons.INSTANCE.getLambda$_1091630719$app(), restartComposer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagsRestartLambda(changedFlags, 7));
        }

    }

    public static final void HomeHeaderLayout(final Function3 itemContent, Composer composer, final int changedFlags) {
        Composer restartComposer = composer.startRestartGroup(843225344);
        int restartFlag = changedFlags;
        if ((changedFlags & 6) == 0) {
            restartFlag |= (restartComposer.changedInstance(itemContent) ? 4 : 2);
        }
        // Same skip rule for a single parameter: mask 3 keeps the low bit and the force bit, and 2
        // means itemContent is unchanged.
        if (((restartFlag & 3) != 2 || !restartComposer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(843225344, restartFlag, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.HomeHeaderLayout (HomeHeaderContent.kt:116)");
            HomeLayoutKt.HomeLayout_X_z6DiA(
            null,
                HomeLayoutDefaults.INSTANCE.contentPadding_ixp7dh8(Dp.constructor_impl(0.0F), 0.0F, restartComposer,
                        390, 2),
                null, 0L,
                0L, null, null,
            ComposableLambdaKt.rememberComposableLambda(1687238803, true, new SlotContentLambda(itemContent, 4), restartComposer, 54)
            , restartComposer, 12582912, 125);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else restartComposer.skipToGroupEnd();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) scope.updateScope(new SlotRestartLambda(itemContent, changedFlags, 2));
    }
}
