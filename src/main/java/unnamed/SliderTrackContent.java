/*
 * Slider track content as a Compose lambda. The untyped Function3 entry casts its arguments to
 * slider state, composer and change flags, then the typed invoke calls SliderDefaults.Track with
 * the stored boolean and colors, inside optional composition tracing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.ComposerKt;

public final class SliderTrackContent implements Function3 {
    public final boolean $interactionSource;
    public final aag colors;

    public SliderTrackContent(boolean z, aag colors) {
        this.$interactionSource = z;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object obj, Object context_receiver_0, Object num) {
        invoke((SliderState) obj, (Composer) context_receiver_0, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SliderState state, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-81224541, $changed, -1, "androidx.compose.material3.Slider.<anonymous> (Slider.kt:369)");
        }
        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        // $changed & 0xe keeps only the first parameter's change bits. The 242 mask is binary
        // 11110010, setting bits 1 and 4 to 7, so the null and zero arguments take their defaults.
        sliderDefaults.Track_4EFweAY(state, null, this.$interactionSource, this.colors, null, null, 0.0f, 0.0f, $composer, $changed & 0xe | 0x6000000, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
