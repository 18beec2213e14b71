/*
 * Holds every argument of a pager composable call so that Compose can run the call again. Invoking
 * it with a composer calls yqc's vertical pager when $variant is 0, and its horizontal pager
 * otherwise, passing the stored values in the same order. $pageContent is stored as Object and
 * cast to hi or ki to suit the chosen pager. The flag values are passed on after the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PagerContentLambda implements Function2 {
    /**
     * Before each call, bit 1 is set on this value and the result goes through updateChangedFlags.
     */
    public final int $updateFlags1;
    /**
     * Goes through updateChangedFlags without any bit being set first.
     */
    public final int $updateFlags2;
    public final d1b $contentPadding;
    public final zpc $flingBehavior;
    public final kqc $pageSize;
    public final int $pageCount;
    public final float $pageSpacing;
    /**
     * A value of the wrong type for $variant fails the cast with ClassCastException.
     */
    public final Object $pageContent;
    public final jah $overscrollEffect;
    public final boolean $reverseLayout;
    public final Function1 $callbacks;
    public final cfg $pageAnimation;
    public final iob $pageNestedScroll;
    public final ru6 $pageTransform;
    /**
     * Passed to the pager as its last argument, unchanged.
     */
    public final int $restartFlags;
    public final PagerState $pagerState;
    public final boolean $userScrollEnabled;
    // 0 selects the vertical pager, any other value the horizontal one.
    public final int $variant;

    /**
     * Takes the arguments in the pagers' own order, with the three flag values and the variant
     * last.
     */
    public PagerContentLambda(PagerState pagerState, d1b contentPadding, zpc flingBehavior, kqc pageSize, int pageCount, float pageSpacing, Object pageContent, jah overscrollEffect, boolean reverseLayout, boolean userScrollEnabled, Function1 callbacks, iob pageNestedScroll, cfg pageAnimation, ru6 pageTransform, int updateFlags1, int updateFlags2, int restartFlags, int variant) {
        this.$pagerState = pagerState;
        this.$contentPadding = contentPadding;
        this.$flingBehavior = flingBehavior;
        this.$pageSize = pageSize;
        this.$pageCount = pageCount;
        this.$pageSpacing = pageSpacing;
        this.$pageContent = pageContent;
        this.$overscrollEffect = overscrollEffect;
        this.$reverseLayout = reverseLayout;
        this.$userScrollEnabled = userScrollEnabled;
        this.$callbacks = callbacks;
        this.$pageNestedScroll = pageNestedScroll;
        this.$pageAnimation = pageAnimation;
        this.$pageTransform = pageTransform;
        this.$updateFlags1 = updateFlags1;
        this.$updateFlags2 = updateFlags2;
        this.$restartFlags = restartFlags;
        this.$variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any value other than 0, such as 1 or -1, falls to the horizontal branch.
        switch (this.$variant) {
            case 0: {
                // The first flags gain bit 1: 0 becomes 1 and 6 becomes 7, then updateChangedFlags
                // adjusts the result.
                yqc.VerticalPager_oI3XNZo(this.$pagerState, this.$contentPadding, this.$flingBehavior, this.$pageSize, this.$pageCount, this.$pageSpacing, (hi) this.$pageContent, this.$overscrollEffect, this.$reverseLayout, this.$userScrollEnabled, this.$callbacks, this.$pageNestedScroll, this.$pageAnimation, this.$pageTransform, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$updateFlags1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.$updateFlags2), this.$restartFlags);
                // Function2 has to return an Object, so Unit stands in as the result.
                return Unit.INSTANCE;
            }
            default: {
                yqc.HorizontalPager_oI3XNZo(this.$pagerState, this.$contentPadding, this.$flingBehavior, this.$pageSize, this.$pageCount, this.$pageSpacing, (ki) this.$pageContent, this.$overscrollEffect, this.$reverseLayout, this.$userScrollEnabled, this.$callbacks, this.$pageNestedScroll, this.$pageAnimation, this.$pageTransform, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$updateFlags1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.$updateFlags2), this.$restartFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
