/*
 * One class carries two composable calls, chosen by kind. With 0, invoke renders
 * CafeHorizontalPager, and with any other value it renders the material3 Slider. Each constructor
 * stores its arguments in shared fields whose names join both meanings. invoke casts the
 * Object-typed slots back according to kind. invoke takes a Composer and an Integer. It forwards
 * the composer with recomputed changed flags and the stored defaults, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;

public final class PagerSliderLambda implements Function2 {
    /**
     * 0 selects the pager branch. Any other value, including the 1 set by the Slider constructor,
     * selects the slider branch.
     */
    public final int kind;
    /**
     * The slider value for kind 1 and the page spacing for kind 0.
     */
    public final float spacingOrValue;
    /**
     * onValueChange for the slider, or the page key function for the pager.
     */
    public final Function1 keyOrValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Typed Object because it holds the finish callback or the page list. invoke casts by kind, so
     * a value stored under the other kind would fail with ClassCastException.
     */
    public final Object pagesOrFinishListener;
    /**
     * SliderColors for kind 1, PagerState for kind 0.
     */
    public final Object stateOrColors;
    /**
     * MutableInteractionSource for kind 1, PaddingValues for kind 0.
     */
    public final Object paddingOrInteractions;
    /**
     * The slider step count, or beyondBoundsPageCount for the pager.
     */
    public final int countOrSteps;
    /**
     * The thumb composable for the slider, or the page content for the pager.
     */
    public final Function3 contentOrThumb;
    /**
     * The track composable for kind 1, PageSize for kind 0.
     */
    public final Object pageSizeOrTrack;
    /**
     * The value range for kind 1, vertical alignment for kind 0.
     */
    public final Object alignmentOrRange;
    /**
     * The flag words forwarded to the target call. In invoke, changed gets bit 0 set, both changed
     * words pass through updateChangedFlags, and defaults is passed unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    // kind 1: Slider 호출용 생성자
    public PagerSliderLambda(
            float value,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            Function0 onValueChangeFinished,
            SliderColors colors,
            MutableInteractionSource interactionSource,
            int steps,
            Function3 thumb,
            Function3 track,
            ClosedFloatingPointRange valueRange,
            int changed,
            int changed1,
            int defaults) {
        // Filled in Slider parameter order, so each argument lands in the slot named first for its
        // slider meaning.
        this.kind = 1;
        this.spacingOrValue = value;
        this.keyOrValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.pagesOrFinishListener = onValueChangeFinished;
        this.stateOrColors = colors;
        this.paddingOrInteractions = interactionSource;
        this.countOrSteps = steps;
        this.contentOrThumb = thumb;
        this.pageSizeOrTrack = track;
        this.alignmentOrRange = valueRange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    // kind 0: CafeHorizontalPager 호출용 생성자
    public PagerSliderLambda(
            Modifier modifier,
            List pages,
            PagerState pagerState,
            PaddingValues contentPadding,
            PageSize pageSize,
            float pageSpacing,
            int beyondBoundsPageCount,
            Alignment.Vertical verticalAlignment,
            boolean userScrollEnabled,
            Function1 key,
            Function3 pageContent,
            int changed,
            int changed1,
            int defaults) {
        // Pages, pager state and padding share the slots that the slider form uses for the finish
        // callback, colors and interaction source.
        this.kind = 0;
        this.modifier = modifier;
        this.pagesOrFinishListener = pages;
        this.stateOrColors = pagerState;
        this.paddingOrInteractions = contentPadding;
        this.pageSizeOrTrack = pageSize;
        this.spacingOrValue = pageSpacing;
        this.countOrSteps = beyondBoundsPageCount;
        this.alignmentOrRange = verticalAlignment;
        this.enabled = userScrollEnabled;
        this.keyOrValueChange = key;
        this.contentOrThumb = pageContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the shared slots to the types its constructor stored.
        switch (this.kind) {
            case 0:
                List pages = (List) this.pagesOrFinishListener;
                PagerState pagerState = (PagerState) this.stateOrColors;
                PaddingValues contentPadding = (PaddingValues) this.paddingOrInteractions;
                PageSize pageSize = (PageSize) this.pageSizeOrTrack;
                Alignment.Vertical alignment2 = (Alignment.Vertical) this.alignmentOrRange;

                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags, while changed1 is
                // updated without it. The Integer argument is unboxed but otherwise unused.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

                // Arguments follow the kind-0 constructor order, with the composer inserted before
                // the three flag words.
                CafeHorizontalPagerKt.CafeHorizontalPager_6qCrX9Q(
                        this.modifier,
                        pages,
                        pagerState,
                        contentPadding,
                        pageSize,
                        this.spacingOrValue,
                        this.countOrSteps,
                        alignment2,
                        this.enabled,
                        this.keyOrValueChange,
                        this.contentOrThumb,
                        composer,
                        updateChangedFlags,
                        updateChangedFlags1,
                        this.defaults);
                return Unit.INSTANCE;

            // A default label rather than case 1, so every kind other than 0 reaches the Slider.
            default:
                Function0 onValueChangeFinished = (Function0) this.pagesOrFinishListener;
                SliderColors colors = (SliderColors) this.stateOrColors;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.paddingOrInteractions;
                Function3 track = (Function3) this.pageSizeOrTrack;
                ClosedFloatingPointRange comparableRange = (ClosedFloatingPointRange) this.alignmentOrRange;

                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag handling as the pager branch: bit 0 forced on changed, changed1
                // updated as is.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

                // The argument order mirrors the kind-1 constructor, with the composer placed
                // before the flag words.
                SliderKt.Slider(this.spacingOrValue, this.keyOrValueChange, this.modifier, this.enabled, onValueChangeFinished, colors, interactionSource, this.countOrSteps, this.contentOrThumb, track, comparableRange, composer2, updateChangedFlags2, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
