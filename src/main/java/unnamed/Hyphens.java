/*
 * Int-backed value class for hyphenation modes. None, Auto and Unspecified are plain ints, and the
 * static helpers compare, hash and name raw ints. box_impl wraps an int in a Hyphens instance when
 * an object is needed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Define the hyphenation strategies used within text.
 */
public final class Hyphens {
    public static final HyphensCompanion Companion = new HyphensCompanion((DefaultConstructorMarker)null);
    /**
     * The raw mode value; an instance does nothing more than wrap it.
     */
    public final int packed;
    /**
     * constructor_impl returns its argument, so None, Auto and Unspecified are 1, 2 and 0.
     */
    public static final int None = constructor_impl(1);
    public static final int Auto = constructor_impl(2);
    public static final int Unspecified = constructor_impl(0);

    public Hyphens(int value) {
        this.packed = value;
    }

    public static final Hyphens box_impl(int value) {
        return new Hyphens(value);
    }

    /**
     * Identity function that does no checking, so any int becomes a Hyphens value.
     */
    public static int constructor_impl(int value) {
        return value;
    }

    public final int unbox_impl() {
        return this.packed;
    }

    public final int getValue() {
        return this.packed;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.packed, other);
    }

    /**
     * True only for another Hyphens with the same raw int. Example: an Integer 1 does not equal a
     * Hyphens of 1.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof Hyphens)) {
            return false;
        } else {
            int otherValue = ((Hyphens)other).unbox_impl();
            return value == otherValue;
        }
    }

    /**
     * Compares two raw values without boxing them.
     */
    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.packed);
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return toString_impl(this.packed);
    }

    /**
     * Example: 2 gives "Hyphens.Auto", while 5 matches no constant and gives "Invalid".
     */
    public static String toString_impl(int value) {
        String name;
        if (equals_impl0(value, None)) {
            name = "Hyphens.None";
        } else if (equals_impl0(value, Auto)) {
            name = "Hyphens.Auto";
        } else if (equals_impl0(value, Unspecified)) {
            name = "Hyphens.Unspecified";
        } else {
            name = "Invalid";
        }

        return name;
    }

}
