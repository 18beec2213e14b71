/*
 * Two-argument composable lambda: screenIndex picks one of three composables, which is called with
 * the held content function, the given Composer and the change flags derived from changed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda2 implements Function22 {
    public final int screenIndex;
    public final Function1 content;
    public final int changed;

    /**
     * The first int is the change flags and the second is the screen index, so the constructor's
     * argument order differs from the field order.
     */
    public ScreenContentLambda2(int i, int i2, Function1 function1) {
        this.screenIndex = i2;
        this.content = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = this.screenIndex;
        ((Number) obj2).intValue();
        switch (iIntValue) {
            case 0:
                // OR-ing in 1 sets the lowest flag bit before updateChangedFlags adjusts the flags
                // for the nested call; all three branches do the same.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PopularArticleBottomTabBarKt.PopularArticleBottomTabBar(this.content, (Composer) obj, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeListContentKt.HomeErrorContent(this.content, (Composer) obj, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeDebugMenuKt.HomeDebugMenu(this.content, (Composer) obj, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
