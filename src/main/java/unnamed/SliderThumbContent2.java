/*
 * Compose lambda that draws a slider thumb. The generic three-argument invoke unboxes its
 * arguments and calls the typed invoke. The typed invoke renders SliderDefaults.Thumb using the
 * stored interaction source, range slider state and enabled flag.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;

public final class SliderThumbContent2 implements Function3 {
    public final MutableInteractionSource interactionSource;
    public final RangeSliderState rangeSliderState;
    public final boolean enabled;

    public SliderThumbContent2(MutableInteractionSource mutableInteractionSource, RangeSliderState rangeSliderState, boolean enabled) {
        this.interactionSource = mutableInteractionSource;
        this.rangeSliderState = rangeSliderState;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object state, Object composer, Object changed) {
        // The Number carries Compose's int changed mask; returning Unit meets the Function3
        // contract.
        invoke((SliderState) state, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SliderState sliderState, Composer composer, int changed) {
        // Trace start and end are each guarded by isTraceInProgress, so tracing costs nothing when
        // it is off, and the two calls must stay paired around the thumb call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1689130945, changed, -1, "androidx.compose.material3.Slider.<anonymous> (Slider.kt:282)");
        }
        // The composer and the two trailing int masks follow Compose's calling convention, so they
        // must match what the Thumb composable expects.
        SliderDefaults.INSTANCE.Thumb_9LiSoMs(this.interactionSource, null, this.rangeSliderState, this.enabled, 0L, composer, 196608, 18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
