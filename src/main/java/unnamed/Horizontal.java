/*
 * Int-backed value type for horizontal alignment with three values: Start 0, Center 1 and End 2.
 * The static _impl methods work on the raw int, so callers can compare and print without a
 * wrapper. box_impl and the instance methods convert between the two forms, and each instance
 * method delegates to the matching _impl method.
 */
package unnamed;

public final class Horizontal {
    public static final HorizontalCompanion Companion = new HorizontalCompanion(null);
    public static final int Center;
    public static final int End;

    public final int value;

    static {
        Center = 1;
        End = 2;
    }

    public Horizontal(int value) {
        this.value = value;
    }

    /**
     * Start has no field and is read through this accessor, which always returns 0.
     */
    public static final int access$getStart$cp() {
        return 0;
    }

    public static final Horizontal box_impl(int value) {
        return new Horizontal(value);
    }

    /**
     * A boxed value equals only another Horizontal. For example, equals_impl(1, box_impl(1)) is
     * true, but equals_impl(1, Integer.valueOf(1)) is false.
     */
    public static boolean equals_impl(int thisHash, Object other) {
        if (!(other instanceof Horizontal)) {
            return false;
        }
        int oDefHash = ((Horizontal) other).unbox_impl();
        return thisHash == oDefHash;
    }

    /**
     * Compares two raw values without boxing either of them.
     */
    public static final boolean equals_impl0(int thisHash, int oDefHash) {
        return thisHash == oDefHash;
    }

    public static int hashCode_impl(int thisHash) {
        return Integer.hashCode(thisHash);
    }

    public static String toString_impl(int thisHash) {
        return TextConcat.concat("Horizontal(value=", thisHash, ')');
    }

    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    /**
     * Returns the raw int that all the static helpers take.
     */
    public final int unbox_impl() {
        return this.value;
    }
}
