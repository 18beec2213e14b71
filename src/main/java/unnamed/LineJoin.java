/*
 * Represents a line-join style as a plain int: static helpers work on the raw value, and the
 * instance methods box and unbox around them. Miter, Round and Bevel are 0, 1 and 2, hashing uses
 * the int alone, and equality compares only the int.
 */
package unnamed;

public final class LineJoin {
    public static final LineJoinCompanion Companion = new LineJoinCompanion(null);
    public static final int Miter = constructor_impl(0);
    public static final int Round = constructor_impl(1);
    public static final int Bevel = constructor_impl(2);
    public final int value;

    public LineJoin(int value) {
        this.value = value;
    }

    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * Example: 1 fails the Miter check, matches Round and yields Round; 5 fails all three checks
     * and returns Unknown early.
     */
    public static String toString_impl(int value) {
        String str;
        if (equals_impl0(value, Miter)) {
            str = "Miter";
        } else if (equals_impl0(value, Round)) {
            str = "Round";
        } else {
            if (!equals_impl0(value, Bevel)) {
                str = "Unknown";
                return str;
            }
            str = "Bevel";
        }
        return str;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    /**
     * Only a boxed LineJoin holding the same int counts as equal, so an Integer 1 is not equal to
     * a boxed Round even though both hold 1.
     */
    public static boolean equals_impl(int thisValue, Object other) {
        if (!(other instanceof LineJoin)) {
            return false;
        }
        else if (thisValue != ((LineJoin) other).unbox_impl()) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(int thisValue, int other) {
        return thisValue == other;
    }

    public final int unbox_impl() {
        return this.value;
    }

    public static final LineJoin box_impl(int n) {
        return new LineJoin(n);
    }

    public boolean equals(Object object) {
        return LineJoin.equals_impl(this.value, object);
    }

    public int hashCode() {
        int n = this.value;
        return LineJoin.hashCode_impl(n);
    }

    public String toString() {
        int n = this.value;
        return LineJoin.toString_impl(n);
    }
}
