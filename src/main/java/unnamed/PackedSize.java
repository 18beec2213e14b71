/*
 * Packs an integer width and height into one long, with the width in the upper 32 bits and the
 * height in the lower 32. Static _impl helpers unpack, scale and compare the raw long. Instances
 * only box that long for equality, hashing and text.
 */
package unnamed;

public final class PackedSize {
    public static final ZeroOffsetHolder Companion = new ZeroOffsetHolder(null);
    public static final long Zero = constructor_impl(0L);
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final PackedSize box_impl(long packedValue) {
        return new PackedSize(packedValue);
    }

    public static final int component1_impl(long packedLong) {
        // An arithmetic shift keeps the width's sign.
        return (int) (packedLong >> 32);
    }

    public static final int component2_impl(long packedLong) {
        // Masking keeps only the low 32 bits, so a negative height reads back correctly.
        return (int) (packedLong & 0xffffffffL);
    }

    public static long constructor_impl(long packedValue) {
        long packedLong = packedValue;
        return packedLong;
    }

    public boolean equals(Object p1) {
        return equals_impl(this.packedValue, p1);
    }

    /**
     * Equal only to another boxed PackedSize holding the same long.
     */
    public static boolean equals_impl(long packedLong, Object p0) {
        if (!(p0 instanceof PackedSize)) {
            return false;
        }
        return packedLong == ((PackedSize) p0).unbox_impl();
    }

    public static final boolean equals_impl0(long packedLong, long pairOne) {
        return packedLong == pairOne;
    }

    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    public static int hashCode_impl(long val) {
        return Long.hashCode(val);
    }

    public String toString() {
        return toString_impl(this.packedValue);
    }

    public static String toString_impl(long packedLong) {
        return component1_impl(packedLong) + "" + component2_impl(packedLong);
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    public static void getWidth$annotations() {
    }

    public static final int getWidth_impl(long packedLong) {
        return (int) (packedLong >> 32);
    }

    public static void getHeight$annotations() {
    }

    public static final int getHeight_impl(long packedLong) {
        // The mask casts to int -1 and widens back to all ones, so the final int cast alone keeps
        // the low 32 bits, giving the same result as component2_impl.
        return (int) (packedLong & (long) (int) (4294967295L));
    }

    public static final long times_YEO4UFw(long packedLong, int factor) {
        // Int overflow wraps per axis. Masking the height stops a negative height from
        // sign-extending over the width. Width 10, height 20, factor 3 gives 30 and 60.
        int scaledWidth = getWidth_impl(packedLong) * factor;
        int scaledHeight = getHeight_impl(packedLong) * factor;
        return constructor_impl(((long) scaledWidth << 32) | ((long) scaledHeight & 0xffffffffL));
    }

    public static final long div_YEO4UFw(long packedLong, int divisor) {
        // Integer division truncates toward zero per axis, and a zero divisor throws
        // ArithmeticException.
        int scaledWidth = getWidth_impl(packedLong) / divisor;
        int scaledHeight = getHeight_impl(packedLong) / divisor;
        return constructor_impl(((long) scaledWidth << 32) | ((long) scaledHeight & 0xffffffffL));
    }

    public final long unbox_impl() {
        return this.packedValue;
    }
}
