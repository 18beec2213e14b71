package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Shared scroll helpers and the elevation constant.
 */
public abstract class ScrollableDefaults {
   public static final float maxSupportedElevation;

   static {
      maxSupportedElevation = Dp.constructor_impl(30.0F);
   }

   public static final Modifier2 clipScrollableContainer(Modifier2 $this$clipScrollableContainer, Orientation orientation) {
      Modifier2 clip;
      // Orientation picks which clip shape is applied; anything not Vertical takes the horizontal
      // clip.
      if (orientation == Orientation.Vertical) {
         clip = ClipModifiers.clip(Modifier2.Companion, ElevationOutlineProvider.INSTANCE);
      } else {
         clip = ClipModifiers.clip(Modifier2.Companion, HorizontalScrollClip.INSTANCE);
      }

      // The clip is appended after the receiver's existing modifiers.
      return $this$clipScrollableContainer.then(clip);
   }

   public static final float getMaxSupportedElevation() {
      return maxSupportedElevation;
   }
}
