/*
 * Function2 that stores the arguments of a HomeNavigationBar call: four flags, a callback, the
 * changed mask and the default mask. When invoked with a Composer, it calls HomeNavigationBar
 * again with those same arguments, so the Compose runtime can replay the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeNavigationBarComposable implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function1 callback;
    public final int changed;
    public final int defaultFlags;

    public HomeNavigationBarComposable(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function1 callback, int changed, int defaultFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the captured mask before updateChangedFlags, so a mask of 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeNavigationBarKt.HomeNavigationBar(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.callback, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
