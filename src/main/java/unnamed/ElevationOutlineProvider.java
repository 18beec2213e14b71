/*
 * Supplies a shape outline as tall as the given size but reaching past its left and right edges by
 * the maximum supported elevation, converted to pixels.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.ClipScrollableContainerKt;

public final class ElevationOutlineProvider implements tyf {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ElevationOutlineProvider INSTANCE = new ElevationOutlineProvider();

    @Override
    public cmc createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, si4 density) {
        // Rounding through density makes the widening a whole number of pixels on each side.
        float f = density.roundToPx_0680j_4(ClipScrollableContainerKt.getMaxSupportedElevation());
        // Rectangle of the packed size, widened on both sides by the maximum elevation.
        return new cmc.b(new she(-f, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + f, Float.intBitsToFloat((int) (size & 0xffffffffL))));
    }
}
