/*
 * Two ints packed into one long, first in the upper 32 bits, second in the lower. The static _impl
 * functions work on the raw long so callers can avoid allocating; box_impl and unbox_impl convert
 * between the raw long and an instance.
 */
package unnamed;

public final class PackedIntPair {
    public final long packedValue;

    public static long constructor_impl(long j) {
        return j;
    }

    public PackedIntPair(long j) {
        this.packedValue = j;
    }

    public static final PackedIntPair box_impl(long j) {
        return new PackedIntPair(j);
    }

    public static final int component1_impl(long j) {
        // The arithmetic shift brings the upper half down, and the int cast keeps its sign.
        return (int) (j >> 32);
    }

    public static final int component2_impl(long j) {
        // The mask keeps the lower 32 bits and the cast restores the second value's sign, so -1
        // comes back as -1.
        return (int) (j & 4294967295L);
    }

    // First value in the upper 32 bits, second in the lower 32 bits
    public static long constructor_impl_2(int first, int second) {
        // Masking the second value stops its sign extension from overwriting the first: (1, -1)
        // packs to 0x00000001FFFFFFFF, while without the mask the -1 would fill all 64 bits.
        return constructor_impl(((long) first) << 32 | (((long) second) & 4294967295L));
    }

    public static boolean equals_impl(long j, Object obj) {
        // Equal only to a boxed PackedIntPair carrying the same 64 bits.
        return (obj instanceof PackedIntPair) && j == ((PackedIntPair) obj).unbox_impl();
    }

    public static final boolean equals_impl0(long j, long j2) {
        return j == j2;
    }

    public static final int getFirst_impl(long j) {
        return (int) (j >> 32);
    }

    public static final int getSecond_impl(long j) {
        return (int) (j & 4294967295L);
    }

    public static int hashCode_impl(long j) {
        return Long.hashCode(j);
    }

    public static String toString_impl(long j) {
        return "(" + getFirst_impl(j) + ", " + getSecond_impl(j) + ")";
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
