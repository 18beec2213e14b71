/*
 * Builds a ScaleSkew whose scale X and skew X are each passed separately to Interpolators.lerp
 * with the start value, end value and fraction.
 */
package unnamed;

public abstract class ScaleSkewLerp {

  public static final ScaleSkew lerp(ScaleSkew startValue, ScaleSkew endValue, float fraction) {
    float scaleX = Interpolators.lerp(startValue.getScaleX(), endValue.getScaleX(), fraction);
    float skewX = Interpolators.lerp(startValue.getSkewX(), endValue.getSkewX(), fraction);
    return new ScaleSkew(scaleX, skewX);
  }
}
