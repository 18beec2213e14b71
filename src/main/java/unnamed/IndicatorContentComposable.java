/*
 * Restart lambda for the indicator composable. When Compose invokes it with a Composer, it calls
 * Indicator_2poqoh4 again with the captured state, enabled flag, modifier, start and end sizes and
 * progress, so the call can run again on its own.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorContentComposable implements Function2 {
    public final boolean $enabled;
    public final long $endSize;
    public final float $progress;
    public final long $startSize;
    public final Modifier $modifier;
    public final IndicatorScope indicator;
    /**
     * $$changed and $$default hold the bit flags from the original call. $$default says which
     * parameters used their defaults and is passed on unchanged.
     */
    public final int $$changed;
    public final int $$default;
    public final IndicatorState $state;

    public IndicatorContentComposable(IndicatorScope indicatorScope, IndicatorState indicatorState, boolean z, Modifier modifier2, long j, long j2, float f, int i, int i2) {
        this.indicator = indicatorScope;
        this.$state = indicatorState;
        this.$enabled = z;
        this.$modifier = modifier2;
        this.$startSize = j;
        this.$endSize = j2;
        this.$progress = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in bit 0 makes the re-run call treat its inputs as needing recomposition.
        // updateChangedFlags then adjusts the remaining bits for that re-run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        this.indicator.Indicator_2poqoh4(this.$state, this.$enabled, this.$modifier, this.$startSize, this.$endSize, this.$progress, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
