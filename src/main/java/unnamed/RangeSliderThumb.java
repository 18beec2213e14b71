/*
 * A Compose lambda that draws a range slider thumb through SliderDefaults.Thumb, using the
 * captured interaction source, slider state and enabled flag. The generic three-argument invoke
 * unboxes its arguments, calls the typed overload and returns Unit. Trace start and end calls
 * bracket the drawing only while Compose tracing is active.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.ComposerKt;

public final class RangeSliderThumb implements TriFunction {
    public final InteractionSourceHolder endInteractionSource;

    public final SliderThumbState sliderState;

    public final boolean enabled;

    public RangeSliderThumb(InteractionSourceHolder endInteractionSource, SliderThumbState sliderState, boolean enabled) {
        this.endInteractionSource = endInteractionSource;
        this.sliderState = sliderState;
        this.enabled = enabled;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object scope, java.lang.Object composer, java.lang.Object changed) {
        // The arguments must be a b0 scope, a SlotComposer and a Number holding the change flags;
        // otherwise the casts throw ClassCastException.
        invoke((androidx.compose.material3.b0) scope, (SlotComposer) composer, ((java.lang.Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.material3.b0 scope, SlotComposer composer, int changed) {
        // The start and end calls test the same condition, so the trace section stays paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1832060001, changed, -1, "androidx.compose.material3.RangeSlider.<anonymous> (Slider.kt:520)");
        }

        SliderDefaults.INSTANCE.Thumb_9LiSoMs(endInteractionSource, null, sliderState, enabled, 0L, composer, 196614, 18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
