/*
 * Boxes a long flag in an object. The static helpers compare, hash and print the raw long, so
 * callers can work on unboxed values and box only when an object is needed.
 */
package unnamed;

public final class LayoutCacheOperation {
    public static final LayoutCacheOperationCompanion Companion = new LayoutCacheOperationCompanion(null);
    public static final long FLAG_ONE;
    public static final long FLAG_TWO;
    public static final long FLAG_THREE;
    public final long flag;

    static {
        FLAG_ONE = 1L;
        FLAG_TWO = 2L;
        FLAG_THREE = 3L;
    }

    public LayoutCacheOperation(long flag) {
        this.flag = flag;
    }

    /**
     * Always returns 0, independent of the named flags.
     */
    public static final long access$getMarkDirtyStyle$cp() {
        return 0L;
    }

    public static final LayoutCacheOperation box_impl(long value) {
        return new LayoutCacheOperation(value);
    }

    public static boolean equals_impl(long value, Object other) {
        // Matches only another boxed instance; a bare Long with the same value is not equal.
        return (other instanceof LayoutCacheOperation) && value == ((LayoutCacheOperation) other).unbox_impl();
    }

    public static final boolean equals_impl0(long first, long second) {
        // Compares two raw flags without boxing.
        return first == second;
    }

    public static int hashCode_impl(long value) {
        // Uses Long.hashCode, so the result equals a Long's hash; for example 3 hashes to 3.
        return Long.hashCode(value);
    }

    public static String toString_impl(long value) {
        return "LayoutCacheOperation(flag=" + value + ')';
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.flag, other);
    }

    public final long getFlag() {
        return this.flag;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.flag);
    }

    @Override
    public String toString() {
        return toString_impl(this.flag);
    }

    public final long unbox_impl() {
        return this.flag;
    }
}
