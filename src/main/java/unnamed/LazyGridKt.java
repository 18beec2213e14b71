/*
 * Composes a lazy grid. LazyGrid records which arguments changed in packed dirty bits and fills in
 * defaults for the modifier, padding, reverse layout and fling behavior. It then builds or reuses
 * remembered parts: the item provider, semantic state, coroutine scope, measure policy and
 * bring-into-view spec. These go to LazyLayout inside semantics, beyond-bounds, item-animator and
 * scrollable-area modifiers. When nothing changed it skips its body, and in either case it
 * registers a LazyGridRestarter so it can be called again on recomposition.
 * _access$keepAroundItems asks a scope to keep the prefetch-window lines that lie before and after
 * the visible items.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Trace;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.unit.Dp;

public abstract class LazyGridKt {
    public static final void LazyGrid(Modifier modifier2, LazyGridState lazyGridState, GridSlotsProvider slotsProvider,
            PaddingValues paddingValues, boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior,
            boolean scrollEnabled, Overscroll overscrollEffect, NavigationRailIndicator navigationRailIndicator,
            Arrangement2 arrangement, Function1 content, Composer composer, int changedFlags, int changedFlags1,
            int defaultFlags) {
        // This key matches the first trace key below, and endRestartGroup at the end closes the
        // group it opens.
        Composer startRestartGroup = composer.startRestartGroup(708740370);
        // Bit flags recording which parameters changed since the last composition.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier modifier;
        // When the caller leaves a parameter's two bits at 0, the slot becomes 4 if the value
        // changed and 2 if it did not. A defaulted modifier is marked 6 instead.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            modifier = modifier2;
        } else if ((changedFlags & 6) == 0) {
            modifier = modifier2;
            dirty = (startRestartGroup.changed(modifier2) ? 4 : 2) | changedFlags;
        } else {
            modifier = modifier2;
            dirty = changedFlags;
        }
        int notChanged = 16;
        if ((changedFlags & 0x30) == 0) {
            dirty |= startRestartGroup.changed(lazyGridState) ? 32 : 16;
        }
        // Caller bit 0x200 selects an identity check with changedInstance instead of changed for
        // slotsProvider.
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? startRestartGroup.changed(slotsProvider)
                    : startRestartGroup.changedInstance(slotsProvider)) ? 256 : 128;
        }
        int paddingDefault = defaultFlags & 8;
        PaddingValues padding;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
            padding = paddingValues;
        } else if ((changedFlags & 0xc00) == 0) {
            padding = paddingValues;
            dirty |= startRestartGroup.changed(paddingValues) ? 2048 : 1024;
        } else {
            padding = paddingValues;
        }
        int reverseDefault = defaultFlags & 0x10;
        if (reverseDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(reverseLayout) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(isVertical) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            // A defaulted fling behavior is recorded as unchanged (524288) because its real value
            // is only computed later.
            dirty |= (defaultFlags & 0x40) == 0 && startRestartGroup.changed(flingBehavior) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= startRestartGroup.changed(scrollEnabled) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= startRestartGroup.changed(overscrollEffect) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= startRestartGroup.changed(navigationRailIndicator) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (startRestartGroup.changed(arrangement) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        // content is compared by instance, and notChanged (16) marks it as unchanged.
        int dirty2 = (changedFlags1 & 0x30) == 0
                ? dirty1 | (startRestartGroup.changedInstance(content) ? 32 : notChanged) : dirty1;
        int changedValue = 1;
        FlingBehavior behavior;
        // The body is skipped only when bit 0 is clear and every slot's low bit (2, 16, 128, ...)
        // is set, meaning each parameter is unchanged or static. Example: a changed lazyGridState
        // sets 32 instead of 16, so the masked value differs and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            startRestartGroup.startDefaults();
            // When bit 0 is set and the defaults computed earlier are still valid, they are not
            // computed again.
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 0x40) != 0) {
                    // Clearing the fling slot bits leaves no change information for a defaulted
                    // fling behavior.
                    dirty &= ~0x380000;
                }
                behavior = flingBehavior;
            } else {
                modifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                if (paddingDefault != 0) {
                    // The default padding is zero on every side.
                    padding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(0.0F));
                }
                reverseLayout = reverseDefault != 0 ? false : reverseLayout;
                if ((defaultFlags & 0x40) != 0) {
                    behavior = ScrollDefaults2.INSTANCE.flingBehavior(startRestartGroup, 6);
                    dirty &= ~0x380000;
                } else {
                    behavior = flingBehavior;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(708740370, dirty, dirty2,
                        "androidx.compose.foundation.lazy.grid.LazyGrid (LazyGrid.kt:85)");
            }
            // stateBits moves lazyGridState's slot from bits 4-6 down to bits 1-3, the
            // first-parameter position of the callees. Content's slot is passed as their second.
            int stateBits = dirty >> 3 & 0xe;
            Function0 rememberLazyGridItemProviderLambda = LazyGridItemProviderKt.rememberLazyGridItemProviderLambda(
                    lazyGridState, content, startRestartGroup, stateBits | dirty2 & 0x70);
            // Shifting by 9 moves reverseLayout's slot into bits 4-6, and scrollEnabled's into
            // bits 13-15 for the semantics call.
            int shiftedDirty = dirty >> 9;
            ScrollMeasureInfo rememberLazyGridSemanticState = GridSemanticStates.rememberLazyGridSemanticState(
                    lazyGridState, reverseLayout, startRestartGroup, stateBits | shiftedDirty & 0x70);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The coroutine scope is created on the first composition and reused after that.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = CompositionScopes.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                        startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            CompositionCoroutineScope coroutineScope = (CompositionCoroutineScope) rememberedValue;
            GraphicsContext graphicsContext = (GraphicsContext) startRestartGroup.consume(
                    CompositionLocals.getLocalGraphicsContext());
            // Sticky items use the stick-to-top placement only while no scroll capture is in
            // progress; otherwise the placement is null.
            StickyItemsLayout listStickToTopPlacement = !((Boolean) startRestartGroup.consume(
                    CompositionLocals.getLocalScrollCaptureInProgress())).booleanValue()
                    ? StickyItemsLayout.Companion.getStickToTopPlacement() : null;
            int stateDirty = dirty & 0x70;
            // Keeps bits 4-18 (state through isVertical) and moves arrangement from dirty2 bits
            // 1-3 to bits 19-21. It also moves navigationRailIndicator from bits 28-30 to bits
            // 22-24, giving one packed word for the policy.
            int policyDirty = dirty & 0x7fff0 | dirty2 << 18 & 0x380000 | dirty >> 6 & 0x1c00000;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1030995717, policyDirty, 0,
                        "androidx.compose.foundation.lazy.grid.rememberLazyGridMeasurePolicy (LazyGrid.kt:187)");
            }
            // The measure policy is rebuilt whenever one of its inputs changed.
            boolean inputsChanged = ((policyDirty & 0x70 ^ 0x30) > 32 && startRestartGroup.changed(lazyGridState)
                    || (policyDirty & 0x30) == 32)
                    | ((policyDirty & 0x380 ^ 0x180) > 256 && startRestartGroup.changed(slotsProvider)
                    || (policyDirty & 0x180) == 256)
                    | ((policyDirty & 0x1c00 ^ 0xc00) > 2048 && startRestartGroup.changed(padding)
                    || (policyDirty & 0xc00) == 2048)
                    | ((policyDirty & 0xe000 ^ 0x6000) > 16384 && startRestartGroup.changed(reverseLayout)
                    || (policyDirty & 0x6000) == 16384)
                    | ((policyDirty & 0x70000 ^ 0x30000) > 131072 && startRestartGroup.changed(isVertical)
                    || (policyDirty & 0x30000) == 131072)
                    | ((policyDirty & 0x380000 ^ 0x180000) > 1048576 && startRestartGroup.changed(arrangement)
                    || (policyDirty & 0x180000) == 1048576);
            // For each input slot, 32 forces a rebuild, 16 or 48 never does, and 0 falls back to
            // asking changed(). The non-short-circuit | evaluates every operand, so the composer
            // sees the same sequence of changed() calls on each pass. graphicsContext is always
            // checked.
            boolean policyInvalid = ((policyDirty & 0x1c00000 ^ 0xc00000) > 8388608
                    && startRestartGroup.changed(navigationRailIndicator) || (policyDirty & 0xc00000) == 8388608)
                    | inputsChanged | startRestartGroup.changed(graphicsContext);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            Object policy;
            // The remembered policy is reused only when no input changed and a value was stored
            // before.
            if (!policyInvalid && rememberedValue2 != companion.getEmpty()) {
                policy = rememberedValue2;
            } else {
                policy = new GridMeasurePolicy(lazyGridState, isVertical, padding, reverseLayout,
                        rememberLazyGridItemProviderLambda, slotsProvider, navigationRailIndicator, arrangement,
                        coroutineScope, graphicsContext, listStickToTopPlacement);
                startRestartGroup.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // stateFlag is 1 only when lazyGridState's slot reads 32, which replaces the
            // remembered CaseInvokable. Otherwise it is created once.
            int stateFlag = stateDirty != 32 ? 0 : changedValue;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (stateFlag != 0 || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new CaseInvokable(lazyGridState, 14);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // Shifting by 12 and masking 0x7e moves the reverseLayout and isVertical slots into
            // bits 1-6.
            ScrollBehavior rememberLazyLayoutBringIntoViewSpec = LazyLayoutBringIntoViewSpecKt
                    .rememberLazyLayoutBringIntoViewSpec(reverseLayout, isVertical, (Function0) rememberedValue3,
                            startRestartGroup, dirty >> 12 & 0x7e);
            Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;
            Modifier lazyLayoutBeyondBoundsModifier;
            if (scrollEnabled) {
                // Each branch uses its own group key, and the disabled branch opens an empty
                // group, so switching scrollEnabled does not mix their remembered slots.
                startRestartGroup.startReplaceGroup(27471107);
                lazyLayoutBeyondBoundsModifier = LazyLayoutBoundsModifiers.lazyLayoutBeyondBoundsModifier(
                        Modifier.Companion,
                        GridBeyondBoundsStates.rememberLazyGridBeyondBoundsState(lazyGridState, startRestartGroup,
                                stateBits),
                        lazyGridState.getBeyondBoundsInfo$foundation(), reverseLayout, orientation);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(27767312);
                startRestartGroup.endReplaceGroup();
                lazyLayoutBeyondBoundsModifier = Modifier.Companion;
            }
            // The caller's modifier comes first, then the remeasurement and await-layout
            // modifiers, semantics and beyond-bounds. The result is wrapped by the item animator
            // and finally by scrollableArea with the resolved fling behavior.
            LazyLayoutKt.LazyLayout(rememberLazyGridItemProviderLambda,
                    ScrollableAreas.scrollableArea(ItemAnimatorModifiers.lazyLayoutItemAnimator(
                            LayoutSemanticsModifiers.lazyLayoutSemantics(
                                    modifier.then(lazyGridState.getRemeasurementModifier$foundation())
                                            .then(lazyGridState.getAwaitLayoutModifier$foundation()),
                                    rememberLazyGridItemProviderLambda, rememberLazyGridSemanticState, orientation,
                                    scrollEnabled, reverseLayout, startRestartGroup,
                                    shiftedDirty & 0xe000 | dirty << 3 & 0x70000)
                                    .then(lazyLayoutBeyondBoundsModifier),
                            lazyGridState.getItemAnimator$foundation()), lazyGridState, orientation,
                            overscrollEffect, scrollEnabled, reverseLayout, behavior,
                            lazyGridState.getInternalInteractionSource$foundation(),
                            rememberLazyLayoutBringIntoViewSpec),
                    lazyGridState.getPrefetchState$foundation(), measurePolicy, startRestartGroup, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output, and behavior stays as passed in.
            startRestartGroup.skipToGroupEnd();
            behavior = flingBehavior;
        }
        ScopeUpdatable endRestartGroup = startRestartGroup.endRestartGroup();
        // When a scope is returned, it gets the resolved modifier, padding, reverse flag and fling
        // behavior together with the original flags, so recomposition can call LazyGrid again.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LazyGridRestarter(modifier, lazyGridState, slotsProvider, padding,
                    reverseLayout, isVertical, behavior, scrollEnabled, overscrollEffect, navigationRailIndicator,
                    arrangement, content, changedFlags, changedFlags1, defaultFlags));
        }
    }

    // Keeps the prefetch window's lines that lie before and after the visible items.
    public static final void _access$keepAroundItems(PrefetchWindow prefetchWindow, Orientation orientation,
            List list, KeepAroundScope scope) {
        Trace.beginSection("compose:lazy:cache_window:keepAroundItems");
        try {
            // Nothing is kept when the window bounds are invalid or no items are visible.
            if (prefetchWindow.hasValidBounds() && !list.isEmpty()) {
                int firstLine = GridLines.lineIndex((GridItemInfo) ListUtils.first(list), orientation);
                int lastLine = GridLines.lineIndex((GridItemInfo) ListUtils.last(list), orientation);
                for (int line = prefetchWindow.getPrefetchWindowStartLine$foundation(); line < firstLine; line++) {
                    scope.keepAround(line);
                }
                lastLine++;
                int endLine = prefetchWindow.getPrefetchWindowEndLine$foundation();
                if (lastLine <= endLine) {
                    while (true) {
                        scope.keepAround(lastLine);
                        if (lastLine == endLine) {
                            return;
                        }
                        lastLine++;
                    }
                }
            }
        } finally {
            // The trace section closes even on the early return or an exception.
            Trace.endSection();
        }
    }
}
