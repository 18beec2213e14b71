/*
 * Wraps an int font style, with 0 for normal and 1 for italic. The static _impl helpers work on a
 * raw int, and box_impl and the instance methods convert to them and delegate to them.
 */
package unnamed;

public final class TextFontStyle {

    public static final TextFontStyleCompanion Companion = new TextFontStyleCompanion(null);
    public static final int ITALIC;
    public final int value;

    public TextFontStyle(int i) {
        this.value = i;
    }

    public static final int access$getNormal$cp() {
        return 0;
    }

    public static final TextFontStyle box_impl(int i) {
        return new TextFontStyle(i);
    }

    /**
     * True only when obj is a TextFontStyle holding the same int, so a bare Integer with that
     * value is not equal.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof TextFontStyle) && i == ((TextFontStyle) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        // Any value other than 0 or ITALIC prints Invalid; for example, 1 gives Italic and 2 gives
        // Invalid.
        return equals_impl0(i, 0) ? "Normal" : equals_impl0(i, ITALIC) ? "Italic" : "Invalid";
    }

    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }

    static {
        ITALIC = 1;
    }
}
