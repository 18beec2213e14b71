package unnamed;

public abstract class FloatFlagsPacker {
    /**
     * Packs the raw bits of [floatValue] into the upper 32 bits and the flags [high] (bit 0) and [low] (bit 1)
     * into the lower 32 bits.
     */
    public static final long packFloatWithFlags(float floatValue, boolean high, boolean low) {
        long hb = high ? 1L : 0L;
        long lb = low ? 2L : 0L;
        // E.g. 1.0f with high set and low clear gives 0x3F80000000000001; raw bits keep NaN
        // payloads.
        return DistanceAndFlags.constructor_impl((hb | lb) & 0xffffffffL
                | (long) Float.floatToRawIntBits(floatValue) << 32);
    }
}
