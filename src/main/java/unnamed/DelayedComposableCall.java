/*
 * Packages the arguments of one of three composable calls so the call can be replayed later as a
 * two-argument function taking a Composer and a boxed int. Each constructor fills the same generic
 * fields, and invoke picks the target by $variant, casts the fields back to the types that target
 * expects, and forwards them with the stored $$changed and $$default masks. Because every field is
 * final, each replay uses the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;

public final class DelayedComposableCall implements Function2 {
    // 0: OutlinedIconToggleButton, 1: LazyColumn, anything else: LazyRow
    public final int $variant;
    public final Modifier $modifier;
    /**
     * Holds a Shape for variant 0 and a LazyListState otherwise; the other Object fields likewise
     * change type by variant and are cast back only in invoke.
     */
    public final Object $shapeOrState;
    public final Object $colorsOrPadding;
    /**
     * The toggle's checked state for variant 0, the reverseLayout flag for the lazy lists.
     */
    public final boolean $checkedOrReverseLayout;
    public final Object $borderOrArrangement;
    public final Object $interactionSourceOrAlignment;
    public final Object $contentOrFlingBehavior;
    public final boolean $enabled;
    /**
     * The checked-change callback for variant 0, the LazyListScope content lambda for the lazy
     * lists.
     */
    public final Function1 $function;
    /**
     * Passed on to the target after invoke sets its lowest bit; $$default is passed on unchanged.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Builds a LazyColumn or LazyRow call; variant must not be 0, since case 0 would cast the
     * LazyListState to Shape and fail with a ClassCastException. arrangement and alignment must be
     * the vertical types for variant 1 and the horizontal types for any other value.
     */
    public DelayedComposableCall(Modifier modifier2, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean z2, Function1 function1, int i, int i2, int variant) {
        this.$variant = variant;
        this.$modifier = modifier2;
        this.$shapeOrState = lazyListState;
        this.$colorsOrPadding = paddingValues;
        this.$checkedOrReverseLayout = z;
        this.$borderOrArrangement = arrangement;
        this.$interactionSourceOrAlignment = alignment;
        this.$contentOrFlingBehavior = flingBehavior;
        this.$enabled = z2;
        this.$function = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Builds the OutlinedIconToggleButton call; $variant is fixed at 0 so invoke always takes the
     * toggle branch for objects made here.
     */
    public DelayedComposableCall(boolean z, Function1 function1, Modifier modifier2, boolean z2, Shape sheetColors, ToggleContent toggleContent, ToggleColors toggleColors, MutableInteractionSource mutableInteractionSource, Function2 function22, int i, int i2) {
        this.$variant = 0;
        this.$checkedOrReverseLayout = z;
        this.$function = function1;
        this.$modifier = modifier2;
        this.$enabled = z2;
        this.$shapeOrState = sheetColors;
        this.$colorsOrPadding = toggleContent;
        this.$borderOrArrangement = toggleColors;
        this.$interactionSourceOrAlignment = mutableInteractionSource;
        this.$contentOrFlingBehavior = function22;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                Shape sheetColors = (Shape) this.$shapeOrState;
                ToggleContent toggleContent = (ToggleContent) this.$colorsOrPadding;
                ToggleColors toggleColors = (ToggleColors) this.$borderOrArrangement;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.$interactionSourceOrAlignment;
                Function2 function22 = (Function2) this.$contentOrFlingBehavior;
                // obj must be the Composer and obj2 a boxed Integer; the unboxing below throws if
                // obj2 is null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs bit 0 into the stored mask and normalizes it through updateChangedFlags
                // before the call, so the stored field itself stays untouched between replays.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                IconToggleButtons.OutlinedIconToggleButton(this.$checkedOrReverseLayout, this.$function, this.$modifier, this.$enabled, sheetColors, toggleContent, toggleColors, mutableInteractionSource, function22, composer, updateChangedFlags, this.$$default);
                // Function2 must return an object, so each branch yields Unit after the composable
                // call.
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListState lazyListState = (LazyListState) this.$shapeOrState;
                PaddingValues paddingValues = (PaddingValues) this.$colorsOrPadding;
                // LazyColumn takes vertical arrangement and alignment, so these casts fail if
                // horizontal ones were stored for variant 1.
                VerticalArrangement verticalArrangement = (VerticalArrangement) this.$borderOrArrangement;
                Vertical vertical = (Vertical) this.$interactionSourceOrAlignment;
                FlingBehavior flingBehavior = (FlingBehavior) this.$contentOrFlingBehavior;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                LazyDslKt.LazyColumn(this.$modifier, lazyListState, paddingValues, this.$checkedOrReverseLayout, verticalArrangement, vertical, flingBehavior, this.$enabled, this.$function, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                LazyListState lazyListState = (LazyListState) this.$shapeOrState;
                PaddingValues paddingValues = (PaddingValues) this.$colorsOrPadding;
                // LazyRow takes the horizontal counterparts; any variant other than 0 and 1 lands
                // here.
                HorizontalArrangement horizontalArrangement = (HorizontalArrangement) this.$borderOrArrangement;
                Alignment2 alignment2 = (Alignment2) this.$interactionSourceOrAlignment;
                FlingBehavior flingBehavior = (FlingBehavior) this.$contentOrFlingBehavior;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                LazyDslKt.LazyRow(this.$modifier, lazyListState, paddingValues, this.$checkedOrReverseLayout, horizontalArrangement, alignment2, flingBehavior, this.$enabled, this.$function, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
