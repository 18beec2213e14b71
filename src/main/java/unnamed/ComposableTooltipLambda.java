/*
 * Holds the arguments of one of two composable calls so that Compose can run it again later.
 * invoke takes a Composer and a changed-flags integer and, depending on variant, calls
 * CafeNavigationButton or CafeTooltipPopup. The variant is fixed by which constructor ran. The
 * target and content fields hold values whose types differ per variant, so invoke casts them back.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTooltipPopupKt;
import net.daum.android.cafe.v5.presentation.screen.composable.common.TooltipAlignment;

public final class ComposableTooltipLambda implements Function2 {
    public final boolean flag;
    public final long value;
    /**
     * Holds a Modifier for variant 0 and a TooltipAlignment for variant 1; content likewise holds
     * a Function3 or a Function2.
     */
    public final Object target;
    public final Function0 callback;
    public final Function content;
    public final int changed;
    public final int defaults;
    // 0 renders the navigation button, 1 the tooltip popup
    public final int variant;

    public ComposableTooltipLambda(boolean flag, long value, TooltipAlignment alignment, Function0 callback, Function2 content, int changed, int defaults) {
        this.variant = 1;
        this.flag = flag;
        this.value = value;
        this.target = alignment;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableTooltipLambda(Modifier modifier2, boolean flag, long value, Function0 callback, Function3 countCallback, int changed, int defaults) {
        this.variant = 0;
        this.target = modifier2;
        this.flag = flag;
        this.value = value;
        this.callback = callback;
        this.content = countCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Modifier modifier2 = (Modifier) this.target;
                Function3 countCallback = (Function3) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing 1 into the stored flags sets their lowest bit before updateChangedFlags
                // adjusts them for this restart; for example, 4 becomes 5 and 5 stays 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CafeNavigationBarKt.CafeNavigationButton_T042LqI(modifier2, this.flag, this.value, this.callback, countCallback, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 takes this branch, though the constructors only ever set 0
            // or 1.
            default: {
                TooltipAlignment tooltipAlignment = (TooltipAlignment) this.target;
                Function2 biFunction2 = (Function2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CafeTooltipPopupKt.CafeTooltipPopup_1k6DkX8(this.flag, this.value, tooltipAlignment, this.callback, biFunction2, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
