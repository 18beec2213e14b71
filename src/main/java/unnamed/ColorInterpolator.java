/*
 * Interpolates packed ARGB colors. Red, green and blue are converted between the sRGB transfer
 * curve and linear light, so the blend works on linear values.
 */
package unnamed;

public class ColorInterpolator
{
  public static float toLinear(float value)
  {
    // Inverse sRGB transfer for inputs in 0..1. Values at or below 0.04045 use the linear segment,
    // so 0.04 gives about 0.0031; above that the power curve applies, so 1.0 gives 1.0.
    if (value <= 0.04045F) {
      return value / 12.92F;
    }
    return (float)Math.pow((0.055F + value) / 1.055F, 2.4000000953674316D);
  }
  
  public static float toSrgb(float value)
  {
    // Forward transfer, the inverse of toLinear. Values up to 0.0031308 are scaled by 12.92, and
    // larger ones use 1.055·v^(1/2.4) − 0.055; for example, 0.5 becomes about 0.735.
    if (value <= 0.0031308F) {
      return value * 12.92F;
    }
    return (float)(1.0549999475479126D * Math.pow(value, 0.4166666567325592D) - 0.054999999701976776D);
  }
  
  // Blends the color channels in linear RGB space; alpha is blended directly.
  public static int evaluate(float fraction, int startValue, int endValue)
  {
    // Equal colors, or a fraction at or below 0, return the start unchanged, and a fraction at or
    // above 1 returns the end, so out-of-range fractions are clamped.
    if ((startValue == endValue) || (fraction <= 0.0F)) {
      return startValue;
    }
    if (fraction >= 1.0F) {
      return endValue;
    }
    float startAlpha = (startValue >> 24 & 0xFF) / 255.0F;
    float red = toLinear((startValue >> 16 & 0xFF) / 255.0F);
    float green = toLinear((startValue >> 8 & 0xFF) / 255.0F);
    float blue = toLinear((startValue & 0xFF) / 255.0F);
    float endRed = toLinear((endValue >> 16 & 0xFF) / 255.0F);
    float endGreen = toLinear((endValue >> 8 & 0xFF) / 255.0F);
    float endBlue = toLinear((endValue & 0xFF) / 255.0F);
    float alpha = FloatOps.interpolate((endValue >> 24 & 0xFF) / 255.0F, startAlpha, fraction, startAlpha);
    red = FloatOps.interpolate(endRed, red, fraction, red);
    green = FloatOps.interpolate(endGreen, green, fraction, green);
    blue = FloatOps.interpolate(endBlue, blue, fraction, blue);
    // Converting back and scaling gives 0..255 values; a linear 0.5 becomes 0.735 × 255 ≈ 187.5,
    // which rounds to 188.
    red = toSrgb(red) * 255.0F;
    green = toSrgb(green) * 255.0F;
    blue = toSrgb(blue) * 255.0F;
    // Alpha skips the transfer curve and lands in bits 24–31, so opaque results are negative ints,
    // as with any packed ARGB value.
    return Math.round(255.0F * alpha) << 24 | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue);
  }
}
