/*
 * Boxes a long the way an inline value class does. The static _impl methods work on the raw long,
 * and the instance methods call them with packedValue. As a result, the boxed and unboxed forms
 * compare, hash and print the same way.
 */
package unnamed;

/**
 * Packed span value of a grid item.
 */
public final class GridSpanValue {
    public final long packedValue;

    public GridSpanValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final GridSpanValue box_impl(long j) {
        return new GridSpanValue(j);
    }

    public static long constructor_impl(long j) {
        return j;
    }

    public static boolean equals_impl(long j, Object obj) {
        if (!(obj instanceof GridSpanValue)) {
            return false;
        }
        // Equal only to another GridSpanValue holding the identical long; a raw Long argument is
        // never equal.
        return j == ((GridSpanValue) obj).unbox_impl();
    }

    public static final boolean equals_impl0(long j, long j2) {
        return j == j2;
    }

    public static final int getCurrentLineSpan_impl(long j) {
        // Keeps only the low 32 bits; for example, packed value 0x0000000500000003 yields 3.
        return (int) j;
    }

    public static int hashCode_impl(long j) {
        // Uses the same hash as a boxed Long of the same value.
        return Long.hashCode(j);
    }

    public static String toString_impl(long j) {
        return "GridItemSpan(packedValue=" + j + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    @Override
    public String toString() {
        return toString_impl(this.packedValue);
    }

    public final long unbox_impl() {
        return this.packedValue;
    }
}
