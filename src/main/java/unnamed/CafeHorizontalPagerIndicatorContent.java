/*
 * Restart lambda that calls a horizontal pager indicator composable again with the arguments
 * captured at construction. switchIndex chooses between two overloads. 0 calls the one taking a
 * PagerState, and any other value calls the one taking a Function0. The shared state field is cast
 * to whichever type the chosen branch needs. Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;

import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerKt;

public final class CafeHorizontalPagerIndicatorContent implements Function2 {
    /**
     * 0 selects the PagerState overload; every other value selects the Function0 overload.
     */
    public final int switchIndex;
    public final Modifier modifier;
    public final int pageCount;
    /**
     * Holds a PagerState when switchIndex is 0 and a Function0 otherwise; a mismatch fails with
     * ClassCastException at the cast in invoke.
     */
    public final Object state;
    public final long activeColor;
    public final long inactiveColor;
    public final float indicatorWidth;
    public final float activeIndicatorWidth;
    public final float indicatorHeight;
    public final float spacing;
    /**
     * Compose changed-flag bits captured from the original call; invoke ORs in bit 0 before
     * passing them on.
     */
    public final int changed;
    public final int defaults;

    public CafeHorizontalPagerIndicatorContent(Modifier modifier, int pageCount, Object state, long activeColor, long inactiveColor, float indicatorWidth, float activeIndicatorWidth, float indicatorHeight, float spacing, int changed, int defaults, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.pageCount = pageCount;
        this.state = state;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.indicatorWidth = indicatorWidth;
        this.activeIndicatorWidth = activeIndicatorWidth;
        this.indicatorHeight = indicatorHeight;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Modifier modifier2 = this.modifier;
                int pageCount = this.pageCount;
                Object state = this.state;
                // Sets bit 0 of the captured flags and normalizes them through updateChangedFlags.
                // The incoming changedArg is only checked to be an Integer, and its value is
                // otherwise ignored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CafeHorizontalPagerKt.CafeHorizontalPagerIndicator_l69fT_s(modifier2, pageCount, (PagerState) state, this.activeColor, this.inactiveColor, this.indicatorWidth, this.activeIndicatorWidth, this.indicatorHeight, this.spacing, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Modifier modifier3 = this.modifier;
                int pageCount2 = this.pageCount;
                // Same call as case 0, but state is cast to a Function0 and passed to the second
                // overload.
                Function0 function0 = (Function0) this.state;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CafeHorizontalPagerKt.CafeHorizontalPagerIndicator_l69fT_s_2(modifier3, pageCount2, function0, this.activeColor, this.inactiveColor, this.indicatorWidth, this.activeIndicatorWidth, this.indicatorHeight, this.spacing, composer2, updatedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
