/*
 * Replays a captured call. It holds a SliderDefaults instance and every argument for its method b,
 * and each invoke calls b again with those values and the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.SliderDefaults;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
   public final int $changedFlags;
   public final float $maxValue;
   public final float $minValue;
   public final SliderRangeState $interactionSource;
   public final Function2 $thumbContent;
   public final Function3 $trackContent;
   public final androidx.compose.material3.b0 $colors;
   public final float $width;
   public final Modifier $steps;
   public final boolean $enabled;
   public final SliderDefaults this$0;

   public SliderLambda(SliderDefaults defaults, androidx.compose.material3.b0 colors, float width, Modifier steps, boolean enabled, SliderRangeState interactionSource, Function2 thumbContent, Function3 trackContent, float minValue, float maxValue, int changedFlags) {
      this.this$0 = defaults;
      this.$colors = colors;
      this.$width = width;
      this.$steps = steps;
      this.$enabled = enabled;
      this.$interactionSource = interactionSource;
      this.$thumbContent = thumbContent;
      this.$trackContent = trackContent;
      this.$minValue = minValue;
      this.$maxValue = maxValue;
      this.$changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      int flags = this.$changedFlags;
      float width = this.$width;
      Modifier steps = this.$steps;
      boolean enabled = this.$enabled;
      SliderRangeState interactionSource = this.$interactionSource;
      Function2 thumbContent = this.$thumbContent;
      Function3 trackContent = this.$trackContent;
      float minValue = this.$minValue;
      float maxValue = this.$maxValue;
      // The stored flags are ORed with 1 before updateChangedFlags adjusts them, so stored flags
      // of 6 enter as 7. The Integer passed as the second invoke argument is never read.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
      // The captured values are passed in the order b takes them, with the composer and the
      // adjusted flags last.
      this.this$0.b(this.$colors, width, steps, enabled, interactionSource, thumbContent, trackContent, minValue, maxValue, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
