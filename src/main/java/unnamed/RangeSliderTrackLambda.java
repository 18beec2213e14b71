/*
 * A composable lambda for a range slider's track. The generic three-argument invoke unboxes its
 * arguments and calls the typed invoke. The typed invoke draws the default track with the captured
 * enabled flag and slider state, bracketed by trace events when tracing is active.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.SliderDefaults;

public final class RangeSliderTrackLambda implements Function3 {
    public final boolean enabled;
    public final RangeSliderState sliderState;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 must be a Number; its int value becomes the change flags.
        invoke((androidx.compose.material3.b0) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public RangeSliderTrackLambda(boolean enabled, RangeSliderState sliderState) {
        this.enabled = enabled;
        this.sliderState = sliderState;
    }

    public final void invoke(androidx.compose.material3.b0 $this$RangeSlider, Composer $composer, int $changed) {
        // Tracing is checked here and again after drawing, so start and end events are emitted as
        // a pair only while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(377064480, $changed, -1, "androidx.compose.material3.RangeSlider.<anonymous> (Slider.kt:527)");
        }
        // ($changed & 14) keeps only bits 1 to 3 of the caller's flags, the change flags for the
        // receiver argument, before merging them with the fixed flag bits.
        SliderDefaults.INSTANCE.Track_4EFweAY_2($this$RangeSlider, null, this.enabled, this.sliderState, null, null, 0.0f, 0.0f, $composer, ($changed & 14) | 100663296, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return;
    }
}
