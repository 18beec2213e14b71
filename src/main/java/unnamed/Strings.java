/*
 * Wraps a single int in the style of a Kotlin inline class: static _impl functions work on the raw
 * int, and the instance methods delegate to them with the stored value. Equality accepts only
 * another Strings, so Strings(3) does not equal Integer 3.
 */
package unnamed;

public final class Strings {
    public static final MaterialStringResources Companion;
    public final int value;

    static {
        Companion = new MaterialStringResources(null);
    }

    public static final Strings box_impl(int i) {
        return new Strings(i);
    }

    /**
     * Returns the int unchanged, with no validation or normalization.
     */
    public static int constructor_impl(int i) {
        return i;
    }

    public static boolean equals_impl(int i, Object other) {
        // Any non-Strings argument, null included, is unequal.
        if (!(other instanceof Strings)) {
            return false;
        }
        return i == ((Strings) other).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        return HashUtils.n("Strings(value=", i, ')');
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public final int getValue() {
        return this.value;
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

    public Strings(int i) {
        this.value = i;
    }
}
