/*
 * Boxes an int IME action code, using named constants from -1 to 7, and None, which is 0, is
 * reached through access$getNone$cp. The static _impl methods work on raw ints, so callers can
 * compare, hash and print codes without boxing. The instance equals, hashCode and toString just
 * pass the stored value to them. Codes outside -1 to 7 are still accepted and print as "Invalid".
 */
package unnamed;

public final class ImeAction {
    public final int value;
    public static final ImeActionCompanion Companion = new ImeActionCompanion(null);

    public static final int Unspecified = -1;

    public static final int Default = 1;

    public static final int Go = 2;

    public static final int Search = 3;

    public static final int Send = 4;

    public static final int Previous = 5;

    public static final int Next = 6;

    public static final int Done = 7;

    public ImeAction(int value) {
        this.value = value;
    }

    /**
     * Supplies the None code, 0, which has no named constant in this class.
     */
    public static final int access$getNone$cp() {
        return 0;
    }

    public static final ImeAction box_impl(int i) {
        return new ImeAction(i);
    }

    /**
     * True only for another ImeAction with the same value, so a boxed Integer 3 never equals
     * Search.
     */
    public static boolean equals_impl(int i, Object obj) {
        if (!(obj instanceof ImeAction)) {
            return false;
        }

        return i == ((ImeAction) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Checks the codes in order -1, 0 and 1 to 7, so 4 gives "Send", while 8 or -2 reaches the
     * final fallback.
     */
    public static String toString_impl(int i) {
        if (equals_impl0(i, Unspecified)) {
            return "Unspecified";
        }

        if (equals_impl0(i, 0)) {
            return "None";
        }

        if (equals_impl0(i, Default)) {
            return "Default";
        }

        if (equals_impl0(i, Go)) {
            return "Go";
        }

        if (equals_impl0(i, Search)) {
            return "Search";
        }

        if (equals_impl0(i, Send)) {
            return "Send";
        }

        if (equals_impl0(i, Previous)) {
            return "Previous";
        }

        if (equals_impl0(i, Next)) {
            return "Next";
        }

        // Any code not matched above, such as 42, prints as "Invalid".
        return equals_impl0(i, Done) ? "Done" : "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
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
