/*
 * Wraps an int mode in an object. The static *_impl methods work on the raw int, and the instance
 * methods delegate to them with packedValue, so boxed and raw values compare, hash and print the
 * same way.
 */
package unnamed;

public final class LineHeightStyleMode {
    public static final ConstraintSizing Companion = new ConstraintSizing(null);
    /**
     * The three known modes are the ints 0, 1 and 2, since constructor_impl returns its argument
     * unchanged.
     */
    public static final int Fixed = constructor_impl(0);
    public static final int Minimum = constructor_impl(1);
    public static final int Tight = constructor_impl(2);
    public final int packedValue;

    // ===== LineHeightStyleMode 메소드 =====

    public LineHeightStyleMode(int i) {
        this.packedValue = i;
    }

    public static int constructor_impl(int i) {
        return i;
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static boolean equals_impl(int i, Object obj) {
        if (!(obj instanceof LineHeightStyleMode)) {
            return false;
        }
        // Only a boxed LineHeightStyleMode can match; a raw Integer holding the same value returns
        // false.
        return i == ((LineHeightStyleMode) obj).unbox_impl();
    }

    public static final LineHeightStyleMode box_impl(int i) {
        return new LineHeightStyleMode(i);
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        if (equals_impl0(i, Fixed)) {
            return "LineHeightStyle.Mode.Fixed";
        }
        if (equals_impl0(i, Minimum)) {
            return "LineHeightStyle.Mode.Minimum";
        }
        // Any other value, such as 3 or -1, prints as "Invalid".
        return equals_impl0(i, Tight) ? "LineHeightStyle.Mode.Tight" : "Invalid";
    }

    public final boolean equals(Object obj) {
        return equals_impl(this.packedValue, obj);
    }

    public final int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    public final String toString() {
        return toString_impl(this.packedValue);
    }

    public final int unbox_impl() {
        return this.packedValue;
    }
}
