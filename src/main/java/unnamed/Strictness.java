/*
 * Int-backed value type for a strictness level with named constants 0 to 4. The static _impl
 * methods work on raw ints, and the instance methods box one value and delegate to them.
 */
package unnamed;

public final class Strictness {
    public static final StrictnessCompanion Companion = new StrictnessCompanion(null);
    public static final int None = constructor_impl(1);
    public static final int Loose = constructor_impl(2);
    public static final int Normal = constructor_impl(3);
    public static final int Strict = constructor_impl(4);
    /**
     * Unspecified is 0, so an int that was never set reads as Unspecified.
     */
    public static final int Unspecified = constructor_impl(0);
    public final int value;

    public Strictness(int value) {
        this.value = value;
    }

    public static final Strictness box_impl(int v) {
        return new Strictness(v);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    public final int unbox_impl() {
        return this.value;
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static String toString_impl(int arg0) {
        // Checks the constants in order; any other value, such as 7, gives "Invalid".
        return equals_impl0(arg0, None) ? "Strictness.None" : equals_impl0(arg0, Loose) ? "Strictness.Loose" : equals_impl0(arg0, Normal) ? "Strictness.Normal" : equals_impl0(arg0, Strict) ? "Strictness.Strict" : equals_impl0(arg0, Unspecified) ? "Strictness.Unspecified" : "Invalid";
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public static int hashCode_impl(int arg0) {
        // Uses Integer's hash, so equal values give equal hashes.
        return Integer.hashCode(arg0);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    /**
     * A Strictness equals only another Strictness holding the same int; a raw Integer never
     * compares equal.
     */
    public static boolean equals_impl(int arg0, Object obj) {
        if (!(obj instanceof Strictness)) {
            return false;
        }
        if (arg0 != ((Strictness) obj).unbox_impl()) {
            return false;
        }
        return true;
    }

    /**
     * Compares unboxed values without allocating.
     */
    public static final boolean equals_impl0(int p1, int p2) {
        return p1 == p2;
    }
}
