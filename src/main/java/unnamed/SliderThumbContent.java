/*
 * Composable lambda for a slider's thumb slot. The generic invoke unboxes state, composer and the
 * changed-flags int, calls the typed invoke and returns Unit. The typed invoke ignores the
 * SliderState. It renders SliderDefaults.Thumb with the captured interaction source, the field
 * named colors and the enabled flag.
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

// Thumb slot of a Slider that draws SliderDefaults.Thumb
public final class SliderThumbContent implements Function3 {
    public final MutableInteractionSource content;
    public final RangeSliderState colors;
    public final boolean enabled;

    @Override
    public Object invoke(Object state, Object composer, Object changed) {
        invoke((SliderState) state, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public SliderThumbContent(MutableInteractionSource content, RangeSliderState colors, boolean enabled) {
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
    }

    public final void invoke(SliderState state, Composer composer, int i) {
        // Trace start and end are both guarded by isTraceInProgress, so they stay paired around
        // the Thumb call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(308249025, i, -1, "androidx.compose.material3.Slider.<anonymous> (Slider.kt:202)");
        }

        SliderDefaults.INSTANCE.Thumb_9LiSoMs(this.content, null, this.colors, this.enabled, 0L, composer, 196608, 18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
