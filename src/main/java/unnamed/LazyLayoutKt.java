/*
 * Provides two composable LazyLayout overloads that follow the same restart-group pattern. Each
 * builds a dirty mask of changed arguments, skips its body when nothing changed, and registers a
 * restart lambda with its original arguments. The hidden overload takes the older two-argument
 * measure function, wraps it in MeasurePolicyAdapter and delegates to the other overload. That
 * overload keeps the latest item provider in remembered state and emits the layout content inside
 * LazySaveableStateHolderProvider.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import kotlin.DeprecationLevel;

public abstract class LazyLayoutKt {

    @DeprecationInfo(
        level = DeprecationLevel.HIDDEN,
        message = "Please use overload with LazyLayoutMeasurePolicy"
    )
    public static final void LazyLayout(final Function0 itemProvider, Modifier modifier, ScrollState prefetchState, final Function22 measurePolicy, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(2002163445);
        // Collect which arguments changed so recomposition can be skipped
        int dirty;
        // Each argument has a 3-bit slot in the masks: itemProvider uses 2/4, modifier 16/32,
        // prefetchState 128/256 and measurePolicy 1024/2048. The higher bit of a slot means
        // changed and the lower bit means unchanged. A slot the caller already filled is used as
        // given, without asking the composer.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks modifier as omitted and bit 4 marks prefetchState. An omitted
        // argument gets both of its slot bits (48 or 384), which leaves the lower bit set for the
        // skip test.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int defaultPrefetchState = defaults & 4;
        if (defaultPrefetchState != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(prefetchState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(measurePolicy) ? 2048 : 1024;
        }
        Modifier currentModifier;
        ScrollState currentPrefetchState;
        // 1171 keeps bit 0 and the lower bit of each slot. The result equals 1170 (2 + 16 + 128 +
        // 1024) only when all four arguments are unchanged and no forced run is requested, and in
        // that case the body is skipped.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            currentModifier = defaultModifier != 0 ? Modifier.Companion : modifier;
            if (defaultPrefetchState != 0) {
                currentPrefetchState = null;
            } else {
                currentPrefetchState = prefetchState;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2002163445, dirty, -1, "androidx.compose.foundation.lazy.layout.LazyLayout (LazyLayout.kt:68)");
            }
            // dirty & 1022 passes on the slots of the first three arguments but drops bit 0 and
            // the measurePolicy slot, because a fresh adapter is passed. defaults is 0 because
            // omitted arguments were already resolved above.
            LazyLayout(itemProvider, currentModifier, currentPrefetchState, new MeasurePolicyAdapter(measurePolicy), restartComposer, dirty & 1022, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentPrefetchState = prefetchState;
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the original changed and defaults masks, so a restart
            // resolves defaults the same way as the first call.
            restartScope.updateScope(new RestartGroupLambda(itemProvider, currentModifier, currentPrefetchState, measurePolicy, changed, defaults, 12));
        }
    }

    public static final void LazyLayout(final Function0 itemProvider, Modifier modifier, ScrollState prefetchState, LayoutMeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1055276397);
        // Collect which arguments changed so recomposition can be skipped
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int defaultPrefetchState = defaults & 4;
        if (defaultPrefetchState != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(prefetchState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When changed has bit 4096 set, the measure policy is compared with changedInstance
            // instead of changed.
            dirty |= ((changed & 4096) == 0 ? restartComposer.changed(measurePolicy) : restartComposer.changedInstance(measurePolicy)) ? 2048 : 1024;
        }
        ScrollState currentPrefetchState;
        Modifier currentModifier;
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            currentPrefetchState = defaultPrefetchState != 0 ? null : prefetchState;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1055276397, dirty, -1, "androidx.compose.foundation.lazy.layout.LazyLayout (LazyLayout.kt:111)");
            }
            // dirty & 14 passes only itemProvider's slot; the content reads the provider through
            // this state, so it gets the most recent one.
            BooleanProvider itemProviderState = UpdatedStates.rememberUpdatedState(itemProvider, restartComposer, dirty & 14);

            currentModifier = modifier;
            SaveableStateHolders.LazySaveableStateHolderProvider(ComposableLambdaKt.rememberComposableLambda(-933153643, true, new LazyLayoutContent(2, currentPrefetchState, currentModifier, measurePolicy, itemProviderState), restartComposer, 54), restartComposer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentPrefetchState = prefetchState;
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartGroupLambda(itemProvider, currentModifier, currentPrefetchState, measurePolicy, changed, defaults, 13));
        }
    }
}
