/*
 * Wraps an int code for a kind of UI control. Static helpers work on the raw int, and the instance
 * overrides call them with the stored value. Codes 0 through 8 map to display names. Code 0 has no
 * named constant here; access$getButton$cp returns it.
 */
package unnamed;

public final class ControlType {

    public static final ControlTypeCompanion Companion = new ControlTypeCompanion(null);

    public static final int CHECKBOX = 1;
    public static final int SWITCH = 2;
    public static final int RADIO_BUTTON = 3;
    public static final int TAB = 4;
    public static final int IMAGE = 5;
    public static final int DROPDOWN_LIST = 6;
    public static final int PICKER = 7;
    public static final int CAROUSEL = 8;
    public final int value;

    public ControlType(int i) {
        this.value = i;
    }

    /**
     * Returns 0, the code that toString_impl renders as "Button".
     */
    public static final int access$getButton$cp() {
        return 0;
    }

    public static final ControlType box_impl(int i) {
        return new ControlType(i);
    }

    /**
     * True only when obj is a ControlType holding the same code, so comparing code 3 with a boxed
     * Integer 3 gives false.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof ControlType) && i == ((ControlType) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Tests each known code in turn; any other int, such as 9 or -1, falls through to "Unknown".
     */
    public static String toString_impl(int i) {
        if (equals_impl0(i, 0)) {
            return "Button";
        }
        if (equals_impl0(i, CHECKBOX)) {
            return "Checkbox";
        }
        if (equals_impl0(i, SWITCH)) {
            return "Switch";
        }
        if (equals_impl0(i, RADIO_BUTTON)) {
            return "RadioButton";
        }
        if (equals_impl0(i, TAB)) {
            return "Tab";
        }
        if (equals_impl0(i, IMAGE)) {
            return "Image";
        }
        if (equals_impl0(i, DROPDOWN_LIST)) {
            return "DropdownList";
        }
        if (equals_impl0(i, PICKER)) {
            return "Picker";
        }
        if (equals_impl0(i, CAROUSEL)) {
            return "Carousel";
        }
        return "Unknown";
    }

    @Override
    public boolean equals(Object obj) {
        // Routing through the static helpers keeps instance and raw-int equality, hashing and
        // naming identical.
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
