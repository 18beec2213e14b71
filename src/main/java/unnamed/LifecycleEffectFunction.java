/*
 * Restart callback that re-runs a lifecycle effect composable with its stored keys, host, block
 * and flags. It takes a Composer and an Integer, and both branches pass the same stored arguments
 * and return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function12;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.compose.runtime.Composer;

public final class LifecycleEffectFunction implements BiFunction2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is set before updateChangedFlags, so changedFlags 6 is passed on
                // as 7; default flags are passed unchanged.
                LifecycleEffectKt.LifecycleResumeEffect(this.keys, this.effect, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LifecycleEffectKt.LifecycleStartEffect(this.keys, this.effect, this.block, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    // 0 selects the resume effect, anything else the start effect
    public final int kind;
    /**
     * The keys array is kept by reference and passed on as is.
     */
    public final Object[] keys;
    public final LifecycleHost effect;
    public final Function12 block;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The selector comes last in the argument list but is stored first; i becomes the changed
     * flags and i2 the default flags.
     */
    public LifecycleEffectFunction(Object[] objArr, LifecycleHost lifecycleHost, Function12 function12, int i, int i2, int i3) {
        this.kind = i3;
        this.keys = objArr;
        this.effect = lifecycleHost;
        this.block = function12;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
