/*
 * String wrapper in inline-class form. Static _impl helpers work on the raw string, and the
 * instance equals, hashCode and toString pass the held value to them. box_impl wraps a string and
 * unbox_impl returns it. NONE, PHYSICAL and VIRTUAL are raw string constants, not KindName
 * objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KindName {

    public static final String NONE = "None";

    public static final String PHYSICAL = "Physical";

    public static final KindNameCompanion Companion = new KindNameCompanion(null);
    public static final String VIRTUAL = "Virtual";
    public final String value;

    public KindName(final String s) {
        this.value = s;
    }

    public static final KindName box_impl(final String s) {
        return new KindName(s);
    }

    /**
     * Equal only to another KindName with the same string; a plain String with the same text gives
     * false.
     */
    public static boolean equals_impl(final String s, final Object o) {
        if (o instanceof KindName) {
            // Intrinsics.areEqual accepts nulls, so two null values count as equal.
            final boolean equals_impl0 = Intrinsics.areEqual(s, ((KindName) o).unbox_impl());
            return equals_impl0;
        }
        return false;
    }

    public static final boolean equals_impl0(final String s, final String s2) {
        final boolean equals = Intrinsics.areEqual(s, s2);
        return equals;
    }

    /**
     * Unlike the equals helpers, this throws NullPointerException when the string is null.
     */
    public static int hashCode_impl(final String s) {
        return s.hashCode();
    }

    /**
     * Returns the raw string unchanged, e.g. "Physical" for a KindName holding "Physical".
     */
    public static String toString_impl(final String s) {
        return s;
    }

    @Override
    public boolean equals(final Object o) {
        return KindName.equals_impl(this.value, o);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return KindName.toString_impl(this.value);
    }

    public final String unbox_impl() {
        return this.value;
    }
}
