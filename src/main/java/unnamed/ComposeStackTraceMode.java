/*
 * Boxed wrapper around an int mode value whose equality, hashing and text come from that int
 * alone. The static helpers work on the raw int, so callers can skip boxing. Auto is 1, Minified
 * is 2, and the None accessor yields 0.
 */
package unnamed;

public final class ComposeStackTraceMode {
    public static final ComposeStackTraceModeCompanion Companion;
    public static final int Auto;
    public static final int Minified;

    public final int value;

    static {
        Companion = new ComposeStackTraceModeCompanion(null);
        Auto = 1;
        Minified = 2;
    }

    public static final int access$getNone$cp() {
        return 0;
    }

    /**
     * Always returns true, whatever the mode.
     */
    public static final boolean access$isMinified$cp() {
        return true;
    }

    public final int unbox_impl() {
        return this.value;
    }

    public ComposeStackTraceMode(int i) {
        this.value = i;
    }

    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    public static final ComposeStackTraceMode box_impl(int i) {
        return new ComposeStackTraceMode(i);
    }

    /**
     * Returns false for null or any other type. Otherwise it is true only when the wrapped ints
     * match, so box_impl(2) equals box_impl(2).
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof ComposeStackTraceMode) && i == ((ComposeStackTraceMode) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        return ComposeHelpers.concatWithInt(i, "ComposeStackTraceMode(value=", ")");
    }
}
