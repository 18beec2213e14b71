/*
 * Wraps an int tag for how a date is entered: 0 is a single date, 1 a range start and 2 a range
 * end. The static _impl methods work on the raw int, so callers can keep the value unboxed. The
 * instance methods delegate to them with the stored value.
 */
package unnamed;

public final class DateInputType {
    public final int value;
    public static final DateInputTypeCompanion Companion = new DateInputTypeCompanion(null);
    public static final int SINGLE_DATE = constructor_impl(0);
    public static final int START_DATE = constructor_impl(1);
    public static final int END_DATE = constructor_impl(2);

    public DateInputType(int value) {
        this.value = value;
    }

    public static final DateInputType box_impl(int i) {
        return new DateInputType(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * Only another DateInputType with the same int matches, and a bare Integer with that value
     * does not.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof DateInputType) && i == ((DateInputType) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        // Example: 1 gives "StartDateInput", and any value outside 0 to 2 gives "Unknown".
        return equals_impl0(i, SINGLE_DATE) ? "SingleDateInput" : equals_impl0(i, START_DATE) ? "StartDateInput" : equals_impl0(i, END_DATE) ? "EndDateInput" : "Unknown";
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
