/*
 * Boxed form of an int start offset type. Static helpers act on the raw int, and the instance
 * methods delegate to them. Two constants are defined: unset is -1 and delay is 1.
 */
package unnamed;

public final class StartOffsetType {
    public static final StartOffsetTypeCompanion Companion = new StartOffsetTypeCompanion(null);
    public static final int delay;
    public static final int unset;
    public final int value;

    static {
        unset = -1;
        delay = 1;
    }

    public StartOffsetType(int value) {
        this.value = value;
    }

    /**
     * Each call makes a new box, so equal values give equal but distinct objects.
     */
    public static final StartOffsetType box_impl(int value) {
        return new StartOffsetType(value);
    }

    /**
     * True only for another StartOffsetType holding the same int; an Integer of equal value is not
     * equal.
     */
    public static boolean equals_impl(int value, Object other) {
        return (other instanceof StartOffsetType) && value == ((StartOffsetType) other).unbox_impl();
    }

    /**
     * Compares raw values without boxing either one.
     */
    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    /**
     * Uses the same hash as Integer for the value, so equal boxes hash alike.
     */
    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        return TextConcat.surround(value, "StartOffsetType(value=", ")");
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
}
