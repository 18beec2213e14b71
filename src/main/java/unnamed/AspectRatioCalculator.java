/*
 * Returns width over height capped at 1, or 0 for any non-positive side; e.g. 300 by 600 gives
 * 0.5.
 */
package unnamed;

public class AspectRatioCalculator {
    public float computeRatio(int width, int height) {
        if (height <= 0 || width <= 0) {
            return 0.0f;
        }
        float ratio = width / (float) height;
        if (ratio > 1.0f) {
            return 1.0f;
        }
        return ratio;
    }
}
