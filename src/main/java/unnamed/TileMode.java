/*
 * Wraps an int tile-mode code with four named values 0 to 3. Static *_impl methods work on the raw
 * int, and the instance equals, hashCode and toString delegate to them with the stored value.
 */
package unnamed;

public final class TileMode {
    public static final TileModeCompanion Companion = new TileModeCompanion(null);
    public static final int clamp = constructor_impl(0);
    public static final int repeated = constructor_impl(1);
    public static final int mirror = constructor_impl(2);
    public static final int decal = constructor_impl(3);
    public final int value;

    public TileMode(int value) {
        this.value = value;
    }

    public static final TileMode box_impl(int i) {
        return new TileMode(i);
    }

    /**
     * Returns its argument unchanged, so any int, including values outside 0 to 3, is accepted.
     */
    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * True only for another TileMode with the same int; an Integer 1 does not equal a boxed
     * repeated.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof TileMode) && i == ((TileMode) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Maps 0 to 3 to their names; any other value, e.g. 7, gives "Unknown".
     */
    public static String toString_impl(int i) {
        return equals_impl0(i, clamp) ? "Clamp" : equals_impl0(i, repeated) ? "Repeated" : equals_impl0(i, mirror) ? "Mirror" : equals_impl0(i, decal) ? "Decal" : "Unknown";
    }

    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }
}
