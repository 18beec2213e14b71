/*
 * Wraps an int strategy code in an object. The static _impl helpers compare, hash and print the
 * raw int, and the instance methods delegate to them. The known codes are 0 unspecified, 1 simple,
 * 2 high quality and 3 balanced.
 */
package unnamed;

public final class ProcessingStrategy {

    public final int value;

    /**
     * box_impl wraps a raw code in a new object, and unbox_impl returns the code.
     */
    public static final ProcessingStrategy box_impl(int value) {
        return new ProcessingStrategy(value);
    }

    /**
     * Returns the code unchanged, with no range check, so any int can be held.
     */
    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * Only a ProcessingStrategy with the same code is equal. A bare Integer with the same value is
     * not.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof ProcessingStrategy)) {
            return false;
        }
        return value == ((ProcessingStrategy) other).unbox_impl();
    }

    public static final boolean equals_impl0(int value, int otherValue) {
        return value == otherValue;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    /**
     * Maps codes 0 to 3 to their names. For example, 2 gives Strategy.HighQuality, while 7 matches
     * none of the checks and gives Invalid.
     */
    public static String toString_impl(int value) {
        if (equals_impl0(value, SIMPLE)) {
            return "Strategy.Simple";
        } else if (equals_impl0(value, HIGH_QUALITY)) {
            return "Strategy.HighQuality";
        } else if (equals_impl0(value, BALANCED)) {
            return "Strategy.Balanced";
        } else if (equals_impl0(value, UNSPECIFIED)) {
            return "Strategy.Unspecified";
        } else {
            return "Invalid";
        }
    }

    public ProcessingStrategy(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }

    public static final StrategyCompanion Companion;

    /**
     * The constants are raw ints, not boxed objects, so they compare with equals_impl0 or ==.
     */
    public static final int SIMPLE = constructor_impl(1);

    public static final int HIGH_QUALITY = constructor_impl(2);

    public static final int BALANCED = constructor_impl(3);

    public static final int UNSPECIFIED = constructor_impl(0);

    static {
        Companion = new StrategyCompanion(null);
    }
}
