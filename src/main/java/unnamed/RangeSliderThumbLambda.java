/*
 * Renders the end thumb of a range slider as a composable lambda. It captures the end interaction
 * source, the slider state and the enabled flag, and each invocation draws one default thumb from
 * them, surrounded by trace start and end calls when tracing is on.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.SliderDefaults;

public final class RangeSliderThumbLambda implements ThreeArgFunction {
    public final boolean $enabled;
    public final ThumbInteractionSource $interactionSourceEnd;
    public final SliderRangeState $sliderState;

    public RangeSliderThumbLambda(ThumbInteractionSource $interactionSourceEnd, SliderRangeState $sliderState, boolean $enabled) {
        this.$interactionSourceEnd = $interactionSourceEnd;
        this.$sliderState = $sliderState;
        this.$enabled = $enabled;
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2) {
        // Unboxes the third argument as the int change flags, and returns Unit because the generic
        // function type requires a result.
        invoke((androidx.compose.material3.b0) obj, (RuntimeComposer) obj1, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.material3.b0 $this$RangeSliderThumbs, RuntimeComposer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-811582901, $changed, -1, "androidx.compose.material3.RangeSlider.<anonymous> (Slider.kt:513)");
        }
        // The captured values fill the interaction source, state and enabled slots, while every
        // other argument is a fixed constant.
        SliderDefaults.INSTANCE.Thumb_9LiSoMs(this.$interactionSourceEnd, null, this.$sliderState, this.$enabled, 0L, $composer, 196614, 18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
