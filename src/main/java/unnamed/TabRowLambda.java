/*
 * Captures the arguments of one tab-row composable call and, when invoked with a Composer, calls
 * that composable again with them. classId picks the target: 0 the primary, 1 the plain and 2 the
 * secondary tab row in ScrollableTabRowImpl, and any other value CafeTabRow. The first constructor
 * serves the ScrollableTabRowImpl targets with an indicator and two-argument content. The second
 * sets classId to 3 and stores a list of items and five-argument content for CafeTabRow. Each
 * invoke returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerKt;

public final class TabRowLambda implements Function2 {
    public final int classId;
    public final int selectedIndex;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    /**
     * Holds a Function3 indicator for targets 0 to 2 or a List of items for CafeTabRow; invoke
     * casts it according to classId.
     */
    public final Object indicatorOrItems;
    public final Function2 divider;
    /**
     * Function2 content for targets 0 to 2 and Function5 for CafeTabRow; typed as the shared
     * Function so one field serves both.
     */
    public final Function content;
    /**
     * Changed bits from the first call; every invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged to whichever composable classId selects.
     */
    public final int defaultFlags;

    public TabRowLambda(int selectedIndex, Modifier modifier, long containerColor, long contentColor, Function3 indicator, Function2 divider, Function2 content, int changed, int defaultFlags, int classId) {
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
     * Argument order differs from the first constructor: modifier and items come before
     * selectedIndex.
     */
    public TabRowLambda(Modifier modifier, List items, int selectedIndex, long containerColor, long contentColor, Function2 divider, Function5 content, int changed, int defaultFlags) {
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
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets the low bit of the stored flags, for example 0b100 becomes 0b101,
                // before updateChangedFlags adjusts them for the new call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollableTabRowImpl.PrimaryTabRow_pAZo6Ak(this.selectedIndex, this.modifier, this.containerColor, this.contentColor, (Function3) this.indicatorOrItems, this.divider, (Function2) this.content, composer, updateChangedFlags, this.defaultFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollableTabRowImpl.TabRow_pAZo6Ak(this.selectedIndex, this.modifier, this.containerColor, this.contentColor, (Function3) this.indicatorOrItems, this.divider, (Function2) this.content, composer2, updateChangedFlags2, this.defaultFlags);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollableTabRowImpl.SecondaryTabRow_pAZo6Ak(this.selectedIndex, this.modifier, this.containerColor, this.contentColor, (Function3) this.indicatorOrItems, this.divider, (Function2) this.content, composer3, updateChangedFlags3, this.defaultFlags);
                return unit;
            // Any classId other than 0, 1 or 2 falls through to CafeTabRow, so indicatorOrItems
            // must be a List and content a Function5 here.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CafeHorizontalPagerKt.CafeTabRow_vRFhKjU(this.modifier, (List) this.indicatorOrItems, this.selectedIndex, this.containerColor, this.contentColor, this.divider, (Function5) this.content, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return unit;
        }
    }
}
