/*
 * Function2 that calls LazyGrids.LazyVerticalGrid or LazyGrids.LazyHorizontalGrid again with the
 * arguments captured at construction, taking a Composer and a boxed int when invoked. The
 * constructor used fixes variant, and invoke switches on variant to pick the grid function. Each
 * constructor takes the two arrangement types in the order its grid function expects, and invoke
 * passes the stored values back out in that same order. The two changed-flag words go through
 * RecomposeScopeImplKt.updateChangedFlags on each call instead of being forwarded as stored.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.layout.LayoutModifier;

public final class LazyGridLambda implements Function2 {

    /**
     * The constructors set only 0 or 1. A value of 0 leads to the vertical grid call, and any
     * other value to the horizontal one.
     */
    public final int variant;
    public final GridSpec lazyItems;
    public final LayoutModifier itemProvider;
    public final LazyGridState gridState;
    public final PaddingValues slotSizes;
    public final boolean reverseLayout;
    /**
     * Holds the VerticalArrangement, which is passed sixth to LazyVerticalGrid and seventh to
     * LazyHorizontalGrid, following each constructor's parameter order.
     */
    public final VerticalArrangement flingBehavior;
    /**
     * Holds the HorizontalArrangement, which is passed seventh to LazyVerticalGrid and sixth to
     * LazyHorizontalGrid.
     */
    public final HorizontalArrangement overscroll;
    public final FlingBehavior density;
    public final boolean userScrollEnabled;
    public final ScrollEffect layoutDirection;
    public final Function1 contentColor;
    /**
     * First changed-flag word; its lowest bit is set on each invoke before it goes through
     * updateChangedFlags.
     */
    public final int changedFlagsA;
    /**
     * Second changed-flag word, which goes through updateChangedFlags exactly as stored.
     */
    public final int changedFlagsB;
    /**
     * Handed unchanged as the last argument of either grid call.
     */
    public final int lastArg;

    public LazyGridLambda(GridSpec lazyItems,
                          LayoutModifier itemProvider,
                          LazyGridState gridState,
                          PaddingValues slotSizes,
                          boolean reverseLayout,
                          VerticalArrangement flingBehavior,
                          HorizontalArrangement overscroll,
                          FlingBehavior density,
                          boolean userScrollEnabled,
                          ScrollEffect layoutDirection,
                          Function1 contentColor,
                          int changedFlagsA,
                          int changedFlagsB,
                          int lastArg) {
        // This constructor takes the VerticalArrangement before the HorizontalArrangement and
        // selects the vertical grid.
        this.variant = 0;
        this.lazyItems = lazyItems;
        this.itemProvider = itemProvider;
        this.gridState = gridState;
        this.slotSizes = slotSizes;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.overscroll = overscroll;
        this.density = density;
        this.userScrollEnabled = userScrollEnabled;
        this.layoutDirection = layoutDirection;
        this.contentColor = contentColor;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
        this.lastArg = lastArg;
    }

    public LazyGridLambda(GridSpec lazyItems,
                          LayoutModifier itemProvider,
                          LazyGridState gridState,
                          PaddingValues slotSizes,
                          boolean reverseLayout,
                          HorizontalArrangement overscroll,
                          VerticalArrangement flingBehavior,
                          FlingBehavior density,
                          boolean userScrollEnabled,
                          ScrollEffect layoutDirection,
                          Function1 contentColor,
                          int changedFlagsA,
                          int changedFlagsB,
                          int lastArg) {
        // This constructor takes the HorizontalArrangement first and selects the horizontal grid;
        // every other field is stored just as the first constructor stores it.
        this.variant = 1;
        this.lazyItems = lazyItems;
        this.itemProvider = itemProvider;
        this.gridState = gridState;
        this.slotSizes = slotSizes;
        this.reverseLayout = reverseLayout;
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.density = density;
        this.userScrollEnabled = userScrollEnabled;
        this.layoutDirection = layoutDirection;
        this.contentColor = contentColor;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
        this.lastArg = lastArg;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0: {
                // The boxed int argument is unboxed and its value dropped, so only the stored
                // words shape the changed arguments.
                Composer composer1 = (Composer) composer;
                ((Integer) flags).intValue();
                // The lowest bit of changedFlagsA is set before conversion: a stored 0x30 goes out
                // as updateChangedFlags(0x31).
                LazyGrids.LazyVerticalGrid(
                        this.lazyItems,
                        this.itemProvider,
                        this.gridState,
                        this.slotSizes,
                        this.reverseLayout,
                        this.flingBehavior,
                        this.overscroll,
                        this.density,
                        this.userScrollEnabled,
                        this.layoutDirection,
                        this.contentColor,
                        composer1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB),
                        this.lastArg
                );
                // Function2 must return an object, so Unit.INSTANCE is returned.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer) composer;
                ((Integer) flags).intValue();
                // Same call shape as the vertical branch, with the two arrangements swapped to
                // match the order of LazyHorizontalGrid's parameters.
                LazyGrids.LazyHorizontalGrid(
                        this.lazyItems,
                        this.itemProvider,
                        this.gridState,
                        this.slotSizes,
                        this.reverseLayout,
                        this.overscroll,
                        this.flingBehavior,
                        this.density,
                        this.userScrollEnabled,
                        this.layoutDirection,
                        this.contentColor,
                        composer1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB),
                        this.lastArg
                );
                return Unit.INSTANCE;
            }
        }
    }
}
