package unnamed;

/**
 * Packed value: the upper 32 bits hold a distance as float bits, bit 0 tells
 * whether the point is in the layer and bit 1 whether it is in the expanded
 * bounds.
 */
public final class DistanceAndFlags {
    public final long packedValue;

    public DistanceAndFlags(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Wraps without checking the distance or flag bits.
     */
    public static final DistanceAndFlags box_impl(long value) {
        return new DistanceAndFlags(value);
    }

    // In-layer values come first; with no negative distance, values in the
    // expanded bounds come before the rest; otherwise the smaller distance wins.
    public static final int compareTo_9YPOF3E(long value, long other) {
        boolean inLayer = isInLayer_impl(value);
        if (inLayer != isInLayer_impl(other)) {
            if (inLayer) {
                return -1;
            }
            return 1;
        }
        // A NaN distance makes signum NaN, which casts to 0, so the two compare as equal.
        int bySign = (int) Math.signum(getDistance_impl(value) - getDistance_impl(other));
        // Once either distance is negative, the expanded-bounds flag is ignored and the distance
        // alone decides.
        if (Math.min(getDistance_impl(value), getDistance_impl(other)) < 0.0F
                || isInExpandedBounds_impl(value) == isInExpandedBounds_impl(other)) {
            return bySign;
        }
        if (isInExpandedBounds_impl(value)) {
            return -1;
        }
        return 1;
    }

    public static long constructor_impl(long value) {
        return value;
    }

    /**
     * Compares the whole packed long, so differing flags, or 0.0 versus -0.0, make values unequal.
     */
    public static boolean equals_impl(long value, Object other) {
        if (!(other instanceof DistanceAndFlags)) {
            return false;
        }
        return value == ((DistanceAndFlags) other).unbox_impl();
    }

    public static final boolean equals_impl0(long value, long other) {
        return value == other;
    }

    public static final float getDistance_impl(long value) {
        // The cast keeps only the upper 32 bits. For example, distance 1.5f with both flags set
        // packs as 0x3FC0000000000003L.
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }

    public static final boolean isInExpandedBounds_impl(long value) {
        return (value & 2L) != 0L;
    }

    public static final boolean isInLayer_impl(long value) {
        return (value & 1L) != 0L;
    }

    public static String toString_impl(long value) {
        return StringFormatting.wrap(value, "DistanceAndFlags(packedValue=", ")");
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(packedValue, other);
    }

    public final long getPackedValue() {
        return packedValue;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(packedValue);
    }

    @Override
    public String toString() {
        return toString_impl(packedValue);
    }

    public final long unbox_impl() {
        return packedValue;
    }
}
