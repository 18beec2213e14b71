/*
 * Adapts an EasingCurve to Android's Interpolator by passing each animation fraction to the curve
 * and casting its result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {

   public final EasingCurve interpolator;

   public InterpolatorAdapter(EasingCurve interpolator) {
      this.interpolator = interpolator;
   }

   @Override
   public float getInterpolation(float input) {
      return (float)this.interpolator.get(input);
   }
}
