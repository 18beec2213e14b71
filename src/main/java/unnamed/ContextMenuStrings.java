/*
 * Box around a single int, with static _impl helpers that work on the raw int so callers can avoid
 * allocating a box; the instance equals, hashCode and toString follow the same rules as those
 * helpers.
 */
package unnamed;

public final class ContextMenuStrings {

    public static final ContextMenuStringsCompanion Companion;
    public final int value;

    static {
        Companion = new ContextMenuStringsCompanion(null);
    }

    public ContextMenuStrings(int value) {
        this.value = value;
    }

    public static final ContextMenuStrings box_impl(int i) {
        return new ContextMenuStrings(i);
    }

    /**
     * The raw int is the representation itself, so any value is accepted without checks.
     */
    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * Only another box holding the same int matches: equals_impl(3, box_impl(3)) is true, while
     * equals_impl(3, Integer.valueOf(3)) is false because an Integer is not a ContextMenuStrings.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof ContextMenuStrings)) {
            return false;
        }
        return value == ((ContextMenuStrings) other).unbox_impl();
    }

    /**
     * Compares two unboxed values directly, with no box and no type check.
     */
    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        return ComposeHelpers.concatWithInt(value, "ContextMenuStrings(value=", ")");
    }

    @Override
    public boolean equals(Object other) {
        // The same rule as equals_impl, applied to this instance's own field.
        return (other instanceof ContextMenuStrings) && value == ((ContextMenuStrings) other).value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return ComposeHelpers.concatWithInt(value, "ContextMenuStrings(value=", ")");
    }

    public final int unbox_impl() {
        return value;
    }
}
