/*
 * Re-invocation lambda for a composable lifecycle effect. It stores the effect's three leading
 * arguments, LifecycleOwner, effect block and flag words. When called with a Composer it calls
 * either LifecycleResumeEffect or LifecycleStartEffect with them, so one class serves both
 * effects.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.compose.LifecycleEffectKt;

public final class EffectLambda implements Function2 {
    /**
     * 0 selects LifecycleResumeEffect; any other value selects LifecycleStartEffect.
     */
    public final int switchIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final LifecycleOwner arg3;
    public final Function1 arg4;
    public final int changedFlags;
    public final int defaultFlags;

    public EffectLambda(Object objArg0, Object objArg1, Object objArg2, LifecycleOwner objArg3, Function1 arg4, int changed, int defaultFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg0 = objArg0;
        this.arg1 = objArg1;
        this.arg2 = objArg2;
        this.arg3 = objArg3;
        this.arg4 = arg4;
        this.changedFlags = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored changed flags before
                // RecomposeScopeImplKt.updateChangedFlags adjusts them; for example, stored flags
                // 6 become 7 before that call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg0 = this.arg0;
                Object arg1 = this.arg1;
                Object arg2 = this.arg2;
                LifecycleOwner arg3 = this.arg3;

                LifecycleEffectKt.LifecycleResumeEffect(arg0, arg1, arg2, arg3, arg4, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Same steps as case 0, reading the fields directly.
                LifecycleEffectKt.LifecycleStartEffect(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
