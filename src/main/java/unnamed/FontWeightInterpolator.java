/*
 * Blends two font weights by fraction f and clamps the result to 1..1000, so 1100 becomes 1000.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class FontWeightInterpolator {
    public static final FontWeight lerp(FontWeight start, FontWeight stop, float f) {
        return new FontWeight(RangesKt.coerceIn(MathHelpers.lerp(start.getWeight(), stop.getWeight(), f), 1, 1000));
    }
}
