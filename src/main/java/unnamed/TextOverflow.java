/*
 * Wraps an int code for text overflow modes: the constants hold the raw ints 1 to 5, and static
 * _impl helpers compare, hash and name a raw value without needing an instance. Instances exist
 * only through box_impl or the constructor, and their equals, hashCode and toString forward to
 * those helpers with the stored value.
 */
package unnamed;

public final class TextOverflow {
    public static final TextOverflowCompanion Companion;
    public static final int CLIP;
    public static final int ELLIPSIS;
    public static final int MIDDLE_ELLIPSIS;
    public static final int START_ELLIPSIS;
    public static final int VISIBLE;
    public final int value;

    static {
        Companion = new TextOverflowCompanion(null);
        // Codes 1 to 5 are Clip, Ellipsis, Visible, StartEllipsis and MiddleEllipsis, and these
        // are the only codes toString_impl names.
        CLIP = TextOverflow.constructor_impl(1);
        ELLIPSIS = TextOverflow.constructor_impl(2);
        VISIBLE = TextOverflow.constructor_impl(3);
        START_ELLIPSIS = TextOverflow.constructor_impl(4);
        MIDDLE_ELLIPSIS = TextOverflow.constructor_impl(5);
    }

    public TextOverflow(int value) {
        this.value = value;
    }

    public static final TextOverflow box_impl(int value) {
        return new TextOverflow(value);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    public static boolean equals_impl(int value, Object that) {
        // Equal only to another TextOverflow with the same code; an Integer with the same value
        // does not match.
        return that instanceof TextOverflow ? value == ((TextOverflow) that).unbox_impl() : false;
    }

    public static final boolean equals_impl0(int value, int other) {
        return value == other;
    }

    public static int hashCode_impl(int value) {
        // The hash is the code itself, so ELLIPSIS hashes to 2.
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        // Any code outside 1 to 5, such as 0 or 6, falls through every check to "Invalid".
        if (TextOverflow.equals_impl0(value, TextOverflow.CLIP)) {
            return "Clip";
        }
        else if (TextOverflow.equals_impl0(value, TextOverflow.ELLIPSIS)) {
            return "Ellipsis";
        }
        else if (TextOverflow.equals_impl0(value, TextOverflow.MIDDLE_ELLIPSIS)) {
            return "MiddleEllipsis";
        }
        else if (TextOverflow.equals_impl0(value, TextOverflow.VISIBLE)) {
            return "Visible";
        }
        else {
            return TextOverflow.equals_impl0(value, TextOverflow.START_ELLIPSIS) ? "StartEllipsis" : "Invalid";
        }
    }

    @Override
    public boolean equals(Object other) {
        return TextOverflow.equals_impl(this.value, other);
    }

    @Override
    public int hashCode() {
        return TextOverflow.hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return TextOverflow.toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }
}
