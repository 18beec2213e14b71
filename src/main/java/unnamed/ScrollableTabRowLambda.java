/*
 * Holds every argument of a scrollable tab row call. When invoked with a Composer, it calls the
 * primary variant for kind 0 or the secondary variant otherwise, using the same captured
 * arguments. This lets the row run again later with identical inputs from a new composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScrollableTabRowLambda implements Function22 {
    /**
     * Selects the variant; only 0 means primary.
     */
    public final int kind;
    public final int $selectedTabIndex;
    public final Modifier $modifier;
    public final TabIndicatorLambda $tabIndicator;
    /**
     * Colors are stored as packed longs and passed straight through.
     */
    public final long $containerColor;
    public final long $contentColor;
    public final float $edgePadding;
    public final Function3 $indicator;
    public final Function22 $divider;
    public final float $minTabWidth;
    public final Function22 $tabs;
    /**
     * Change flags captured from the original call; the copy passed back in has its lowest bit
     * set.
     */
    public final int $$changed;
    /**
     * Passed through unchanged on every invocation.
     */
    public final int $$default;

    public ScrollableTabRowLambda(int selectedTabIndex, Modifier modifier2, TabIndicatorLambda tabIndicatorLambda, long containerColor, long contentColor, float edgePadding, Function3 triArgFunction, Function22 function22, float minTabWidth, Function22 function222, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$selectedTabIndex = selectedTabIndex;
        this.$modifier = modifier2;
        this.$tabIndicator = tabIndicatorLambda;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$edgePadding = edgePadding;
        this.$indicator = triArgFunction;
        this.$divider = function22;
        this.$minTabWidth = minTabWidth;
        this.$tabs = function222;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The lowest bit is ORed in before updateChangedFlags; for example, a stored mask
                // of 6 becomes 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ScrollableTabRowImpl.PrimaryScrollableTabRow_cx2KkNY(this.$selectedTabIndex, this.$modifier, this.$tabIndicator, this.$containerColor, this.$contentColor, this.$edgePadding, this.$indicator, this.$divider, this.$minTabWidth, this.$tabs, composer, changedFlags, this.$$default);
                // Returns Unit because the composable produces no value.
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ScrollableTabRowImpl.SecondaryScrollableTabRow_cx2KkNY(this.$selectedTabIndex, this.$modifier, this.$tabIndicator, this.$containerColor, this.$contentColor, this.$edgePadding, this.$indicator, this.$divider, this.$minTabWidth, this.$tabs, composer, changedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
