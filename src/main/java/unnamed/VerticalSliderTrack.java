/*
 * Composable lambda that draws a slider's track with the material3 default track, passing through
 * its enabled flag and style object. Trace markers bracket the call when composition tracing is
 * on.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.unit.Dp;

public final class VerticalSliderTrack implements Function3 {
   public final boolean enabled;
   public final SliderTrackStyle interactionSource;

   public VerticalSliderTrack(boolean enabled, SliderTrackStyle interactionSource) {
      this.enabled = enabled;
      this.interactionSource = interactionSource;
   }

   @Override
   public Object invoke(Object sliderState, Object composer, Object changed) {
      // The untyped entry point casts its arguments and unwraps the change flags before the typed
      // call.
      invoke((SliderState)sliderState, (CompositionComposer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(SliderState sliderState, CompositionComposer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1702448035, changed, -1, "androidx.compose.material3.VerticalSlider.<anonymous> (Slider.kt:431)");
      }

      // Only bits 1 to 3 of the caller's change flags pass through (the mask 14), ORed with fixed
      // flags for the other arguments.
      SliderDefaults.INSTANCE.Track_mnvyFg4$material3_2(sliderState, Dp.Companion.getUnspecified_D9Ej5fM(), null, this.enabled, this.interactionSource, null, null, 0.0F, 0.0F, composer, changed & 14 | 805306416, 484);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }
}
