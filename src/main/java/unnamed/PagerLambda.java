/*
 * Re-invokes one of two composables from stored arguments: a vertical pager or a Slider. Each
 * constructor fixes kind and packs its parameters into shared generic fields. invoke is called
 * with a Composer and an Integer; it casts those fields back to the types its branch needs, calls
 * the composable with recalculated change flags, and returns Unit to satisfy Kotlin's Function2.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PageSize;

public final class PagerLambda implements Function2 {
    // 0: vertical pager call, 1: slider call
    public final int kind;
    /**
     * Holds pageSpacing for kind 0 and the slider's current value for kind 1.
     */
    public final float value;
    /**
     * Holds the PagerState for kind 0 and the onValueChange function for kind 1.
     */
    public final Object state;
    /**
     * Holds the PageSize for kind 0 and the slider's value range for kind 1.
     */
    public final Object range;
    /**
     * Holds the ContentPadding for kind 0 and onValueChangeFinished for kind 1.
     */
    public final Object callback;
    /**
     * Holds the page alignment for kind 0 and the slider colors for kind 1.
     */
    public final Object options;
    /**
     * Holds the page content handler for kind 0 and the interaction source for kind 1.
     */
    public final Object handler;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds beyondViewportPageCount for kind 0 and the number of slider steps for kind 1.
     */
    public final int count;
    /**
     * Compose change flags from the original call; invoke ORs in bit 1 before normalizing them.
     */
    public final int changed;
    /**
     * Passed through to the composable unchanged in both branches.
     */
    public final int changedDefault;

    /**
     * Which parameter lands in which field must match the casts in case 0 of invoke, or invoke
     * fails with ClassCastException.
     */
    public PagerLambda(
            Modifier modifier,
            PagerState pagerState,
            PageSize pageSize,
            ContentPadding contentPadding,
            float pageSpacing,
            int beyondViewportPageCount,
            PageAlignment pageVerticalAlignment,
            boolean userScrollEnabled,
            ImageChangeHandler content,
            int changed,
            int changedDefault) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = pagerState;
        this.range = pageSize;
        this.callback = contentPadding;
        this.value = pageSpacing;
        this.count = beyondViewportPageCount;
        this.options = pageVerticalAlignment;
        this.enabled = userScrollEnabled;
        this.handler = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Which parameter lands in which field must match the casts in the default branch of invoke,
     * or invoke fails with ClassCastException.
     */
    public PagerLambda(
            float value,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            ComparableRange valueRange,
            int steps,
            Function0 onValueChangeFinished,
            SliderColorScheme colors,
            InteractionSourceState interactionSource,
            int changed,
            int changedDefault) {
        this.kind = 1;
        this.value = value;
        this.state = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.range = valueRange;
        this.count = steps;
        this.callback = onValueChangeFinished;
        this.options = colors;
        this.handler = interactionSource;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the slider branch, and the constructors only ever set 0 or
        // 1.
        switch (this.kind) {
            case 0: {
                PagerState pagerState = (PagerState) this.state;
                PageSize pageSize = (PageSize) this.range;
                ContentPadding contentPadding = (ContentPadding) this.callback;
                PageAlignment alignment = (PageAlignment) this.options;
                ImageChangeHandler content = (ImageChangeHandler) this.handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, a stored changed of 6 becomes 7 before updateChangedFlags adjusts
                // it for the re-invoked call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CafeVerticalPagerKt.CafeVerticalPager_gNPyAyM(
                        this.modifier,
                        pagerState,
                        pageSize,
                        contentPadding,
                        this.value,
                        this.count,
                        alignment,
                        this.enabled,
                        content,
                        composer,
                        updatedFlags,
                        this.changedDefault);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onValueChange = (Function1) this.state;
                ComparableRange valueRange = (ComparableRange) this.range;
                Function0 onValueChangeFinished = (Function0) this.callback;
                SliderColorScheme colors = (SliderColorScheme) this.options;
                InteractionSourceState interactionSource = (InteractionSourceState) this.handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are recalculated the same way as in the pager branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.material3.k0.Slider(
                        this.value,
                        onValueChange,
                        this.modifier,
                        this.enabled,
                        valueRange,
                        this.count,
                        onValueChangeFinished,
                        colors,
                        interactionSource,
                        composer,
                        updatedFlags,
                        this.changedDefault);
                return Unit.INSTANCE;
            }
        }
    }
}
