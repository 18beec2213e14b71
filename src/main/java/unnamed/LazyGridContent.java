/*
 * Captures every argument of a lazy grid call in a Function2 that, given a Composer and a boxed
 * Integer, replays the call. The constructor overload that is chosen sets variant. Passing the
 * arrangements vertical-then-horizontal gives variant 0 and LazyVerticalGrid, while
 * horizontal-then-vertical gives variant 1 and LazyHorizontalGrid. invoke passes the stored
 * arguments into that call with the supplied composer, and unboxes but otherwise ignores the
 * Integer argument.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.GridCells;

public final class LazyGridContent implements Function2 {

    /**
     * 0 for the vertical grid and 1 for the horizontal grid; it is fixed by which constructor ran
     * and never taken from a parameter.
     */
    public final int variant;
    public final GridCells cells;
    public final Modifier modifier;
    public final LazyGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final VerticalArrangement verticalArrangement;
    public final HorizontalArrangement horizontalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * Changed-flags mask captured from the original call; invoke ORs in bit 0 before passing it
     * on.
     */
    public final int changed;
    /**
     * Passed to the grid call unchanged on each replay.
     */
    public final int defaultFlags;

    /**
     * This overload takes VerticalArrangement before HorizontalArrangement, and Java picks between
     * the two constructors by argument types, so the argument order at the call site decides the
     * variant.
     */
    public LazyGridContent(GridCells cells, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout, VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int defaultFlags) {
        this.variant = 0;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes the same fields as the other constructor with the two arrangement parameters swapped,
     * which selects the horizontal grid.
     */
    public LazyGridContent(GridCells cells, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int defaultFlags) {
        this.variant = 1;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Any variant other than 0 falls through to LazyHorizontalGrid.
        switch(this.variant) {
            case 0:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // changed | 1 sets the lowest bit, so a mask of 6 becomes 7, before
                // updateChangedFlags turns it into the flags passed to the grid.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments are forwarded in the order the first constructor received them, with
                // the vertical arrangement first.
                LazyGridDsl.LazyVerticalGrid(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.verticalArrangement, this.horizontalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, composer2, flags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the horizontal arrangement comes first, matching the order the second
                // constructor took them in.
                LazyGridDsl.LazyHorizontalGrid(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, composer, flags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
