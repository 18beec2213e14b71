/*
 * Captures every argument of one ScrollableTabRowImpl.ScrollableTabRow_sKfQg0A call so that call
 * can be repeated later. invoke takes a Composer and an Integer and replays the call with the
 * stored values, passing the Composer through. The stored fields never change, so each replay sees
 * the same selection, colors, padding and slot lambdas.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ScrollableTabRowContent3 implements Function2 {
    public final long $containerColor;
    public final long $contentColor;
    public final int $defaultFlags;
    public final Function2 $divider;
    public final float $edgePadding;
    public final Function2 $indicator;
    public final int $selectedTab;
    public final int $$changed;
    public final Modifier $modifier;
    public final Function3 $tabs;

    public ScrollableTabRowContent3(int selectedTab, Modifier modifier, long containerColor, long contentColor, float edgePadding, Function3 tabs, Function2 divider, Function2 indicator, int changed, int defaultFlags) {
        this.$selectedTab = selectedTab;
        this.$modifier = modifier;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$edgePadding = edgePadding;
        this.$tabs = tabs;
        this.$divider = divider;
        this.$indicator = indicator;
        this.$$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the saved flags before updateChangedFlags adjusts them;
        // for example, a saved value of 6 becomes 7.
        ScrollableTabRowImpl.ScrollableTabRow_sKfQg0A(this.$selectedTab, this.$modifier, this.$containerColor, this.$contentColor, this.$edgePadding, this.$tabs, this.$divider, this.$indicator, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$defaultFlags);
        // Returning Unit.INSTANCE satisfies Function2's Object result for a call that produces no
        // value.
        return Unit.INSTANCE;
    }
}
