/*
 * Function2 that calls one of two Material3 app bar composables with captured arguments. classId 0
 * calls TopAppBar, and any other value calls CenterAlignedTopAppBar. Both branches pass the same
 * values in the same order and differ only in the target. The Composer comes from the first
 * argument, and the captured changed mask replaces the second.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.AppBarKt;

public final class TopAppBarContent2 implements Function2 {
    // Selects which app bar composable is invoked.
    public final int classId;
    /**
     * First composable slot, passed first to the bar.
     */
    public final Function2 firstSlot;
    public final Modifier modifier;
    /**
     * Second composable slot, passed third.
     */
    public final Function2 secondSlot;
    /**
     * Three-argument composable slot, passed fourth.
     */
    public final Function3 rowSlot;
    /**
     * Float height passed fifth.
     */
    public final float height;
    public final Insets4 insets;
    public final BarColors colors;
    /**
     * Passed eighth, right before the Composer.
     */
    public final HomeListActionHandler actionHandler;
    /**
     * Captured changed mask, reworked on every invoke.
     */
    public final int changed;
    /**
     * Mask of parameters left at defaults, passed through unchanged.
     */
    public final int defaults;

    /**
     * Stores all arguments as they are; classId alone decides which bar invoke draws.
     */
    public TopAppBarContent2(Function2 firstSlot, Modifier modifier, Function2 secondSlot, Function3 rowSlot, float height, Insets4 insets, BarColors colors, HomeListActionHandler actionHandler, int changed, int defaults, int classId) {
        this.classId = classId;
        this.firstSlot = firstSlot;
        this.modifier = modifier;
        this.secondSlot = secondSlot;
        this.rowSlot = rowSlot;
        this.height = height;
        this.insets = insets;
        this.colors = colors;
        this.actionHandler = actionHandler;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function2 firstSlot = this.firstSlot;
                Modifier modifier = this.modifier;
                Function2 secondSlot = this.secondSlot;
                Function3 rowSlot = this.rowSlot;
                float height = this.height;
                Insets4 insets = this.insets;
                BarColors colors = this.colors;
                HomeListActionHandler actionHandler = this.actionHandler;
                // Sets bit 0 before updateChangedFlags; for example, a captured 4 becomes 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                AppBarKt.TopAppBar_GHTll3U(firstSlot, modifier, secondSlot, rowSlot, height, insets, colors, actionHandler, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            // Handles classId 1 and any other value that is not 0.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function2 firstSlot = this.firstSlot;
                Modifier modifier = this.modifier;
                Function2 secondSlot = this.secondSlot;
                Function3 rowSlot = this.rowSlot;
                float height = this.height;
                Insets4 insets = this.insets;
                BarColors colors = this.colors;
                HomeListActionHandler actionHandler = this.actionHandler;
                // Same flag handling as the TopAppBar branch, so both targets get matching masks.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                AppBarKt.CenterAlignedTopAppBar_GHTll3U(firstSlot, modifier, secondSlot, rowSlot, height, insets, colors, actionHandler, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
