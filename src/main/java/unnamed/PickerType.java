/*
 * Represents a picker mode as a bare int, with PICKER as 0 and INPUT as 1; the static _impl
 * methods work on the raw int, while the instance methods hold it boxed and delegate to them.
 */
package unnamed;

public final class PickerType {
    public static final Companion Companion = new Companion(null);
    public static final int PICKER = constructor_impl(0);
    public static final int INPUT = constructor_impl(1);
    public final int value;

    public /* synthetic */ PickerType(int inputValue) {
        this.value = inputValue;
    }

    public static final /* synthetic */ PickerType box_impl(int value) {
        return new PickerType(value);
    }

    /**
     * Identity mapping: the stored value is exactly the int passed in, with no range check.
     */
    public static int constructor_impl(int counter) {
        return counter;
    }

    public static boolean equals_impl(int value, Object obj) {
        // True only for another PickerType holding the same int, so a plain Integer 0 does not
        // equal a boxed PICKER.
        return (obj instanceof PickerType) && value == ((PickerType) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    /**
     * Any int other than 0 or 1, such as 2, gives "Unknown".
     */
    public static String toString_impl(int value) {
        if (equals_impl0(value, PICKER)) {
            return "Picker";
        }
        if (equals_impl0(value, INPUT)) {
            return "Input";
        }
        return "Unknown";
    }

    public boolean equals(Object other) {
        return PickerType.equals_impl(this.value, other);
    }

    public int hashCode() {
        return PickerType.hashCode_impl(this.value);
    }

    public String toString() {
        return PickerType.toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }
}
