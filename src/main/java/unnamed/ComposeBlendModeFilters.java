/*
 * Converts between Compose color-plus-blend-mode values and Android BlendModeColorFilter objects,
 * in both directions.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class ComposeBlendModeFilters {
   public static final ComposeBlendModeFilters INSTANCE = new ComposeBlendModeFilters();

   public final BlendModeColorFilter BlendModeColorFilter_xETnrds(long color, int blendMode) {
      ColorFilterFactory.initialize();
      // The color arrives as a packed long and becomes an ARGB int before the Android filter is
      // built.
      int argb = ColorKt.toArgb_8_81llA(color);
      BlendMode androidBlendMode = BlendModeConverter.toAndroidBlendMode_s9anfk8(blendMode);
      return ColorFilterFactory.createFilter(argb, androidBlendMode);
   }

   public final ComposeColorFilter createBlendModeColorFilter(BlendModeColorFilter filter) {
      // The reverse direction rebuilds a Compose color from the filter's int color and mode, and
      // keeps the Android filter in the result.
      long color = ColorKt.Color(filter.getColor());
      return new ComposeColorFilter(color, BlendModeConverter.toComposeBlendMode(filter.getMode()), filter, null);
   }
}
