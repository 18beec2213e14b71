/*
 * Function2 that re-invokes one of three slider track composables on SliderDefaults with the
 * arguments captured at construction. It takes a Composer and an Integer when called, and kind
 * picks the target. Kind 0 calls Track_mnvyFg4$material3_2 and kind 1 calls
 * CenteredTrack_7LSsfP0$material3, both with a SliderState. Any other kind calls
 * Track_mnvyFg4$material3 with a b0 state. Each branch sets bit 0 of the changed flags, passes
 * them through updateChangedFlags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SliderTrackFunction implements Function2 {
    /**
     * Selects the branch in invoke, and the second constructor always sets it to 1.
     */
    public final int kind;
    public final SliderDefaults defaults;
    /**
     * Typed as Object because its class depends on kind: SliderState for 0 and 1, and b0
     * otherwise. A mismatch fails at the cast in invoke.
     */
    public final Object state;
    /**
     * Despite its name, this holds the Modifier passed to the track.
     */
    public final Modifier colors;
    public final boolean enabled;
    /**
     * Despite its name, this holds the SliderColorScheme passed to the track.
     */
    public final SliderColorScheme interactionSource;
    public final Function2 onValueChange;
    public final Function3 onValueChangeFinished;
    public final float value;
    public final float valueFrom;
    public final float valueTo;
    public final int changed;
    public final int changedTrack;

    public SliderTrackFunction(SliderDefaults sliderDefaults, Object obj, float f, Modifier modifier2, boolean z, SliderColorScheme sliderColorScheme, Function2 twoArgFunction, Function3 triArgFunction, float f2, float f3, int i, int i2, int i3) {
        this.kind = i3;
        this.defaults = sliderDefaults;
        this.state = obj;
        this.value = f;
        this.colors = modifier2;
        this.enabled = z;
        this.interactionSource = sliderColorScheme;
        this.onValueChange = twoArgFunction;
        this.onValueChangeFinished = triArgFunction;
        this.valueFrom = f2;
        this.valueTo = f3;
        this.changed = i;
        this.changedTrack = i2;
    }

    /**
     * Takes value after the two callbacks, following CenteredTrack's parameter order, and fixes
     * kind to 1.
     */
    public SliderTrackFunction(SliderDefaults sliderDefaults, SliderState sliderState, Modifier modifier2, boolean z, SliderColorScheme sliderColorScheme, Function2 twoArgFunction, Function3 triArgFunction, float f, float f2, float f3, int i, int i2) {
        this.kind = 1;
        this.defaults = sliderDefaults;
        this.state = sliderState;
        this.colors = modifier2;
        this.enabled = z;
        this.interactionSource = sliderColorScheme;
        this.onValueChange = twoArgFunction;
        this.onValueChangeFinished = triArgFunction;
        this.value = f;
        this.valueFrom = f2;
        this.valueTo = f3;
        this.changed = i;
        this.changedTrack = i2;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SliderState sliderState = (SliderState) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing in 1 before updateChangedFlags sets the lowest changed bit for this
                // re-invocation, while the second flag word passes unchanged.
                this.defaults.Track_mnvyFg4$material3_2(sliderState, this.value, this.colors, this.enabled, this.interactionSource, this.onValueChange, this.onValueChangeFinished, this.valueFrom, this.valueTo, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTrack);
                return Unit.INSTANCE;
            case 1:
                SliderState sliderState2 = (SliderState) this.state;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                this.defaults.CenteredTrack_7LSsfP0$material3(sliderState2, this.colors, this.enabled, this.interactionSource, this.onValueChange, this.onValueChangeFinished, this.value, this.valueFrom, this.valueTo, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTrack);
                return Unit.INSTANCE;
            default:
                androidx.compose.material3.b0 track = (androidx.compose.material3.b0) this.state;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                this.defaults.Track_mnvyFg4$material3(track, this.value, this.colors, this.enabled, this.interactionSource, this.onValueChange, this.onValueChangeFinished, this.valueFrom, this.valueTo, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTrack);
                return Unit.INSTANCE;
        }
    }
}
