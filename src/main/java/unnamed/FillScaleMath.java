package unnamed;

public abstract class FillScaleMath {
    // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
    public static final float _access$computeFillMaxDimension_iLBOSCw(long srcSize, long dstSize) {
        // Returns the larger of the two dst/src ratios, so src scaled by it covers dst. For src
        // 100x50 and dst 200x200 the ratios are 2 and 4, giving 4. A zero source dimension gives
        // Infinity or NaN.
        return Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * Returns the smaller ratio, so src scaled by it fits inside dst. The same 100x50 into 200x200
     * gives 2.
     */
    public static final float _access$computeFillMinDimension_iLBOSCw(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }
}
