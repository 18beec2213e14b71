/*
 * Wraps a single int as a value type with Kotlin-style inline-class helpers. The static *_impl
 * methods work on the raw int, and the instance methods delegate to them with the stored value.
 * Default is 1 and the None accessor returns 0.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    /**
     * Built with a null argument; nothing here reads Companion.
     */
    public static final AutoClearFocusBehaviorCompanion Companion = new AutoClearFocusBehaviorCompanion(null);
    public static final int Default = 1;
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    /**
     * Returns the None constant as a raw int, 0, which differs from Default.
     */
    public static final int access$getNone$cp() {
        return 0;
    }

    public static final AutoClearFocusBehavior box_impl(int value) {
        return new AutoClearFocusBehavior(value);
    }

    /**
     * Compares a raw value with a boxed instance, unboxing it through unbox_impl; a
     * non-AutoClearFocusBehavior, null included, gives false.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof AutoClearFocusBehavior)) {
            return false;
        }
        return value == ((AutoClearFocusBehavior) other).unbox_impl();
    }

    /**
     * Raw-to-raw comparison with no boxing, e.g. equals_impl0(1, 0) is false because Default and
     * None differ.
     */
    public static final boolean equals_impl0(int value, int other) {
        return value == other;
    }

    /**
     * Integer.hashCode returns the int itself, so equal values hash alike, as equals needs.
     */
    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        return StringFormatter.concatWithInt(value, "AutoClearFocusBehavior(value=", ")");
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
