/*
 * Represents a vertical alignment as a boxed int with seven named values, 1 to 7. The static
 * *_impl helpers work on the raw int and the instance methods delegate to them, so equality and
 * hashing depend on the int alone.
 */
package unnamed;

public final class VerticalAlignment {
    public static final VerticalAlignmentCompanion Companion = new VerticalAlignmentCompanion(null);
    /**
     * constructor_impl returns its argument unchanged, so each constant is just the int shown;
     * BOTTOM is 3 and TOP is 2, so declaration order does not follow the numbers.
     */
    public static final int BOTTOM = constructor_impl(3);
    public static final int CENTER = constructor_impl(4);
    public static final int ABOVE_BASELINE = constructor_impl(1);
    public static final int TOP = constructor_impl(2);
    public static final int TEXT_TOP = constructor_impl(5);
    public static final int TEXT_BOTTOM = constructor_impl(6);
    public static final int TEXT_CENTER = constructor_impl(7);
    public final int value;

    public VerticalAlignment(int i) {
        this.value = i;
    }

    public static final VerticalAlignment box_impl(int i) {
        return new VerticalAlignment(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    public static boolean equals_impl(int i, Object obj) {
        // Only another VerticalAlignment compares equal; a raw Integer with the same value does
        // not.
        return (obj instanceof VerticalAlignment) && i == ((VerticalAlignment) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        // The value is matched against each constant in turn: 4 yields "Center", and any int
        // outside 1 to 7, such as 0 or 8, yields "Invalid".
        return equals_impl0(i, ABOVE_BASELINE) ? "AboveBaseline" : equals_impl0(i, TOP) ? "Top" : equals_impl0(i, BOTTOM) ? "Bottom" : equals_impl0(i, CENTER) ? "Center" : equals_impl0(i, TEXT_TOP) ? "TextTop" : equals_impl0(i, TEXT_BOTTOM) ? "TextBottom" : equals_impl0(i, TEXT_CENTER) ? "TextCenter" : "Invalid";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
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
