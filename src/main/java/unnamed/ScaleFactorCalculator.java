/*
 * Divides content size by canvas size on each axis. Each long packs width as float bits in its
 * high 32 bits and height in its low 32 bits, and the two ratios are packed the same way.
 */
package unnamed;

public final class ScaleFactorCalculator implements ScaleFactorComputer {
    @Override
    public long computeScaleFactor_H7hwNQA(long canvasSize, long contentSize) {
        float canvasWidth = Float.intBitsToFloat((int) (canvasSize >> 32));
        float contentWidth = Float.intBitsToFloat((int) (contentSize >> 32));

        float canvasHeight = Float.intBitsToFloat((int) (canvasSize & 0xFFFFFFFFL));
        float contentHeight = Float.intBitsToFloat((int) (contentSize & 0xFFFFFFFFL));

        float scaleX = contentWidth / canvasWidth;
        // A canvas dimension of 0 gives Infinity, or NaN for 0/0; for example, content 200 over
        // canvas 100 gives 2.0.
        float scaleY = contentHeight / canvasHeight;

        // Masking with 0xFFFFFFFFL stops sign extension of a negative bit pattern from spilling
        // into the other half of the long.
        long packedScale = (Float.floatToRawIntBits(scaleX) & 0xFFFFFFFFL) << 32;
        return ScaleFactor.constructor_impl(packedScale | (Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL));
    }
}
