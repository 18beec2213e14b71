/*
 * A Placeable with a fixed size given at construction. Its positioning override does nothing, and
 * it reports no value for any alignment line.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

public final class SizedPlaceable extends Placeable {
    /**
     * For example, width 100 and height 50 pack to (100L << 32) | 50. The mask stops a negative
     * height from filling the upper bits.
     */
    public SizedPlaceable(int width, int height) {
        // width in the high 32 bits, height in the low 32 bits
        e(IntSize.constructor_impl((((long) width) << 32) | (((long) height) & 4294967295L)));
    }

    @Override
    public final void c(long position, float zIndex, Function1 layerBlock) {
    }

    @Override
    public int get(AlignmentLine alignmentLine) {
        // Integer.MIN_VALUE is the Compose value for an unspecified alignment line, so every line
        // reads as missing.
        return Integer.MIN_VALUE;
    }

}
