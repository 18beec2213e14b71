/*
 * Represents an operation code as a plain int, boxed into SLOperation only where an object is
 * needed. The eighteen constants OPERATION_0 through OPERATION_17 are raw ints from
 * constructor_impl, which returns its argument unchanged. The static _impl methods give equality,
 * hashing and text for the unboxed int. The instance overrides delegate to them with the wrapped
 * value, so a boxed code and its raw int report the same hash and text.
 */
package unnamed;

/**
 * Inline value class that wraps an operation code.
 */
public final class SLOperation {
    /**
     * A companion built with a null argument.
     */
    public static final SLOperationCompanion Companion = new SLOperationCompanion(null);
    public static final int OPERATION_0 = constructor_impl(0);
    public static final int OPERATION_1 = constructor_impl(1);
    public static final int OPERATION_2 = constructor_impl(2);
    public static final int OPERATION_3 = constructor_impl(3);
    public static final int OPERATION_4 = constructor_impl(4);
    public static final int OPERATION_5 = constructor_impl(5);
    public static final int OPERATION_6 = constructor_impl(6);
    public static final int OPERATION_7 = constructor_impl(7);
    public static final int OPERATION_8 = constructor_impl(8);
    public static final int OPERATION_9 = constructor_impl(9);
    public static final int OPERATION_10 = constructor_impl(10);
    public static final int OPERATION_11 = constructor_impl(11);
    public static final int OPERATION_12 = constructor_impl(12);
    public static final int OPERATION_13 = constructor_impl(13);
    public static final int OPERATION_14 = constructor_impl(14);
    public static final int OPERATION_15 = constructor_impl(15);
    public static final int OPERATION_16 = constructor_impl(16);
    public static final int OPERATION_17 = constructor_impl(17);
    public final int value;

    public SLOperation(int value) {
        this.value = value;
    }

    public static final SLOperation box_impl(int value) {
        return new SLOperation(value);
    }

    /**
     * Returns its argument unchanged; for example, constructor_impl(5) is 5, so OPERATION_5 equals
     * 5.
     */
    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * True only for another boxed SLOperation holding the same int; a boxed Integer 3 is not equal
     * to code 3.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof SLOperation)) {
            return false;
        }
        return value == ((SLOperation) other).unbox_impl();
    }

    /**
     * Compares two unboxed codes directly.
     */
    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    /**
     * Integer.hashCode returns the int itself, so code 12 hashes to 12.
     */
    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    /**
     * Passes the int, together with the "SLOperation(value=" and ")" pieces, to
     * StringConcat.ofInt.
     */
    public static String toString_impl(int value) {
        return StringConcat.ofInt(value, "SLOperation(value=", ")");
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(value, other);
    }

    public final int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(value);
    }

    @Override
    public String toString() {
        return toString_impl(value);
    }

    public final int unbox_impl() {
        return value;
    }
}
