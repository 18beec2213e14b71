/*
 * Restart lambda that calls CafeLoadingBar again with the captured colour and track colour,
 * passing changed | 1 through updateChangedFlags and defaultFlags unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class CafeLoadingBarLambda implements Function22 {
    /**
     * The colours are kept as raw longs because CafeLoadingBar_dgg9oW8 takes them in that form.
     */
    public final long color;
    public final long trackColor;
    public final int changed;
    public final int defaultFlags;

    public CafeLoadingBarLambda(long color, long trackColor, int changed, int defaultFlags) {
        this.color = color;
        this.trackColor = trackColor;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CafeLoadingBarKt.CafeLoadingBar_dgg9oW8(color, trackColor, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
