package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerKt;

/**
 * One Compose restart lambda shared by two call sites; kind picks which composable is re-invoked,
 * and each field holds a different argument per kind.
 */
public final class PagerSliderLambda implements TwoArgFunction {
    public final int kind;
    public final float spacingOrValue;
    public final Function1 keyOrValueChange;
    public final UiModifier modifier;
    public final boolean enabled;
    public final Object pagesOrFinishListener;
    public final Object stateOrColors;
    public final Object paddingOrInteractions;
    /**
     * Holds beyondBoundsPageCount for kind 0 and the slider step count for kind 1.
     */
    public final int countOrSteps;
    public final Function3 contentOrThumb;
    public final Object pageSizeOrTrack;
    public final Object alignmentOrRange;
    public final int changed;
    public final int changed1;
    public final int defaults;

    // kind 1: Slider 호출용 생성자
    public PagerSliderLambda(
            float value,
            Function1 onValueChange,
            UiModifier modifier,
            boolean enabled,
            Function0 onValueChangeFinished,
            SliderColorSet colors,
            MutableInteractionStream interactionSource,
            int steps,
            Function3 thumb,
            Function3 track,
            ComparableRange valueRange,
            int changed,
            int changed1,
            int defaults) {
        // Fields must be assigned to match the casts in the default branch of invoke; a mismatched
        // slot throws ClassCastException on recomposition.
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
            UiModifier modifier,
            List pages,
            PagerState pagerState,
            ContentPadding contentPadding,
            PageSizeCalculator pageSize,
            float pageSpacing,
            int beyondBoundsPageCount,
            Alignment2 verticalAlignment,
            boolean userScrollEnabled,
            Function1 key,
            Function3 pageContent,
            int changed,
            int changed1,
            int defaults) {
        // Fields must be assigned to match the casts in case 0 of invoke, so swapping a slot
        // breaks only that recomposition path.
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
        // Any kind other than 0 falls through to the Slider branch, so only 0 and 1 are ever
        // produced by the constructors.
        switch (this.kind) {
            case 0:
                List pages = (List) this.pagesOrFinishListener;
                PagerState pagerState = (PagerState) this.stateOrColors;
                ContentPadding contentPadding = (ContentPadding) this.paddingOrInteractions;
                PageSizeCalculator pageSize = (PageSizeCalculator) this.pageSizeOrTrack;
                Alignment2 alignment2 = (Alignment2) this.alignmentOrRange;

                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of changed forces the restarted call to recompose rather than
                // skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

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
                return UnitResult.INSTANCE;

            default:
                Function0 onValueChangeFinished = (Function0) this.pagesOrFinishListener;
                SliderColorSet colors = (SliderColorSet) this.stateOrColors;
                MutableInteractionStream interactionSource = (MutableInteractionStream) this.paddingOrInteractions;
                Function3 track = (Function3) this.pageSizeOrTrack;
                ComparableRange comparableRange = (ComparableRange) this.alignmentOrRange;

                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

                // Argument order must follow the Slider signature exactly; the trailing three ints
                // are the changed and defaults masks.
                androidx.compose.material3.k0.Slider(this.spacingOrValue, this.keyOrValueChange, this.modifier, this.enabled, onValueChangeFinished, colors, interactionSource, this.countOrSteps, this.contentOrThumb, track, comparableRange, composer2, updateChangedFlags2, updateChangedFlags3, this.defaults);
                return UnitResult.INSTANCE;
        }
    }
}
