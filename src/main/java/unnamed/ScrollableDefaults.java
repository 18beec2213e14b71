/*
 * Scroll defaults: a maximum supported elevation of 30 dp, and a helper that adds an
 * orientation-specific clip to a modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.Dp;

public abstract class ScrollableDefaults {
   public static final float maxSupportedElevation;

   static {
      maxSupportedElevation = Dp.constructor_impl(30.0F);
   }

   public static final Modifier clipScrollableContainer(Modifier $this$clipScrollableContainer, Orientation orientation) {
      Modifier clip;
      // Vertical uses ElevationOutlineProvider as the clip shape, and any other orientation uses
      // HorizontalScrollClip.
      if (orientation == Orientation.Vertical) {
         clip = ClipModifiers.clip(Modifier.Companion, ElevationOutlineProvider.INSTANCE);
      } else {
         clip = ClipModifiers.clip(Modifier.Companion, HorizontalScrollClip.INSTANCE);
      }

      // then keeps the receiver's existing modifiers ahead of the clip, so the clip is applied
      // after them.
      return $this$clipScrollableContainer.then(clip);
   }

   public static final float getMaxSupportedElevation() {
      return maxSupportedElevation;
   }
}
