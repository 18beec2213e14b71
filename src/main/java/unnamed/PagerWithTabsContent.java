/*
 * Restart lambda that, once invoked with a Composer, calls the horizontal pager with scrollable
 * tabs again, passing every argument captured at construction plus the stored change and default
 * masks. The constructor fixes the arguments in the exact order the pager call expects, and invoke
 * rebuilds only the change flags on each call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class PagerWithTabsContent implements Function2 {
    public final PageSize $tabColors;
    public final PaddingValues $tabStyle;
    public final List<String> $tabs;
    public final int $changed;
    public final int $changed1;
    public final int $defaultWith;
    public final int $selectedTab;
    public final Alignment.Vertical $tabShape;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onTabClick;
    public final Function5 pageContent;
    public final PagerState pagerState;
    public final float pageSpacing;
    public final Function4 tabContent;

    /**
     * Parameters are stored as given; their order must match the argument order used in invoke.
     */
    public PagerWithTabsContent(androidx.compose.ui.Modifier Modifier, List<String> list, PagerState pagerState, float COORDINATOR_SIZE, PaddingValues $tabStyle, PageSize x, int i, Alignment.Vertical Alignment, Function1 function1, Function5 $pageContent, Function4 $tabContent, int i2, int i3, int i4) {
        this.modifier = Modifier;
        this.$tabs = list;
        this.pagerState = pagerState;
        this.pageSpacing = COORDINATOR_SIZE;
        this.$tabStyle = $tabStyle;
        this.$tabColors = x;
        this.$selectedTab = i;
        this.$tabShape = Alignment;
        this.onTabClick = function1;
        this.pageContent = $pageContent;
        this.tabContent = $tabContent;
        this.$changed = i2;
        this.$changed1 = i3;
        this.$defaultWith = i4;
    }

    @Override
    public final Object invoke(Object LAYER_TYPE, Object $changed$iv$iv) {
        int i$iv$iv = 1;
        // The first argument must be a Composer, otherwise the cast throws ClassCastException.
        LAYER_TYPE = (Composer) LAYER_TYPE;
        ((Integer) $changed$iv$iv).intValue();
        // Sets the low bit of the first captured change mask before normalising it with
        // updateChangedFlags.
        i$iv$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | i$iv$iv);
        int changed1Flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        CafeHorizontalPagerKt.CafeHorizontalPagerWithScrollableTabs_WSk2ftU(this.modifier, this.$tabs, this.pagerState, this.pageSpacing, this.$tabStyle, this.$tabColors, this.$selectedTab, this.$tabShape, this.onTabClick, this.pageContent, this.tabContent, (Composer)LAYER_TYPE, i$iv$iv, changed1Flags, this.$defaultWith);
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
