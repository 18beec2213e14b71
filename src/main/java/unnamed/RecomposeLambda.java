/*
 * Acts as a restart lambda for two composables. invoke receives the Composer and an Integer and
 * calls one composable function again with the captured enabled, selected and state values. The
 * variant chooses which: 0 calls the sub-tab quick button, and any other value calls the
 * logged-out home top. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final int flags;
    public final boolean selected;
    public final Function0 state;

    public RecomposeLambda(boolean enabled, boolean selected, Function0 state, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.selected = selected;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags
                // adjusts them; for example, flags 6 becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CafeSubTabBarKt.CafeSubTabBarQuickButton(this.enabled, this.selected, this.state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeTopContentKt.HomeTopLoggedOut(this.enabled, this.selected, this.state, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
