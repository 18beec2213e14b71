/*
 * Holds one shared cubic Bézier easing with control points (0.1, 0.1) and (0, 1), exposed through
 * a static accessor typed as Easing.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public abstract class PredictiveBackDefaults {
   public static final CubicBezierEasing predictiveBackEasing = new CubicBezierEasing(0.1F, 0.1F, 0.0F, 1.0F);

   public static final Easing access$getPredictiveBackEasing$p() {
      return predictiveBackEasing;
   }
}
