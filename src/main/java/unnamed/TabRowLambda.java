package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerKt;

/**
 * Restart lambda for a tab row composable; classId picks which composable invoke re-calls with the
 * captured arguments.
 */
public final class TabRowLambda implements nu6 {
    public final int classId;
    public final int selectedIndex;
    public final d1b modifier;
    public final long containerColor;
    public final long contentColor;
    /**
     * Holds the indicator for classIds 0 to 2 and the item list for classId 3.
     */
    public final Object indicatorOrItems;
    public final nu6 divider;
    public final ComposableContent content;
    public final int changed;
    public final int defaultFlags;

    public TabRowLambda(int selectedIndex, d1b modifier, long containerColor, long contentColor, pu6 indicator, nu6 divider, nu6 content, int changed, int defaultFlags, int classId) {
        this.classId = classId;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicatorOrItems = indicator;
        this.divider = divider;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Used only for the CafeTabRow path, so classId is fixed at 3.
     */
    public TabRowLambda(d1b modifier, List items, int selectedIndex, long containerColor, long contentColor, nu6 divider, DecorationContent content, int changed, int defaultFlags) {
        this.classId = 3;
        this.modifier = modifier;
        this.indicatorOrItems = items;
        this.selectedIndex = selectedIndex;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.divider = divider;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        nfi unit = nfi.INSTANCE;
        switch (this.classId) {
            case 0:
                mb3 composer = (mb3) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on before the flags are passed back for the recomposed
                // call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollableTabRowImpl.PrimaryTabRow_pAZo6Ak(this.selectedIndex, this.modifier, this.containerColor, this.contentColor, (pu6) this.indicatorOrItems, this.divider, (nu6) this.content, composer, updateChangedFlags, this.defaultFlags);
                return unit;
            case 1:
                mb3 composer2 = (mb3) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollableTabRowImpl.TabRow_pAZo6Ak(this.selectedIndex, this.modifier, this.containerColor, this.contentColor, (pu6) this.indicatorOrItems, this.divider, (nu6) this.content, composer2, updateChangedFlags2, this.defaultFlags);
                return unit;
            case 2:
                mb3 composer3 = (mb3) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollableTabRowImpl.SecondaryTabRow_pAZo6Ak(this.selectedIndex, this.modifier, this.containerColor, this.contentColor, (pu6) this.indicatorOrItems, this.divider, (nu6) this.content, composer3, updateChangedFlags3, this.defaultFlags);
                return unit;
            // Any classId other than 0, 1 or 2 falls through to CafeTabRow, so indicatorOrItems
            // must be a List and content a DecorationContent here.
            default:
                mb3 composer4 = (mb3) obj;
                ((Integer) obj2).intValue();
                CafeHorizontalPagerKt.CafeTabRow_vRFhKjU(this.modifier, (List) this.indicatorOrItems, this.selectedIndex, this.containerColor, this.contentColor, this.divider, (DecorationContent) this.content, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return unit;
        }
    }
}
