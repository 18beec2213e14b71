/*
 * Recomposition restart lambda: switchId selects which composable is called again with the stored
 * content and changed flags. The int argument is read but not used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SlotRestartLambda implements Function2 {
    public final int switchId;
    public final Function3 content;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // ORing in 1 sets the lowest flag bit, which Compose uses to force the restarted
                // call, and then normalizes the flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CafeBottomTabBarKt.CafeBottomBar(this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CafeBottomTabBarKt.CafeBottomTabBar(this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeHeaderComposables.HomeHeaderLayout(this.content, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SaveableStateHolderComposables.LazySaveableStateHolderProvider(this.content, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            // Any id other than 0 to 3, including negative ones, falls through to this branch.
            default:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.ui.layout.s.LookaheadScope(this.content, composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments come in the order content, changed flags, switch id, which differs from the
     * field order.
     */
    public SlotRestartLambda(Function3 triArgFunction, int i, int i2) {
        this.switchId = i2;
        this.content = triArgFunction;
        this.changedFlags = i;
    }
}
