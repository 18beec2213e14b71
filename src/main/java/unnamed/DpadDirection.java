/*
 * Int-backed value type for six d-pad directions. The constants and the static _impl methods work
 * on the raw int. box_impl wraps that int in an instance whose equals, hashCode and toString
 * delegate to those statics.
 */
package unnamed;

public final class DpadDirection {
    public static final DpadDirectionCompanion Companion = new DpadDirectionCompanion(null);
    /**
     * The constants run LEFT 0, RIGHT 1, UP 2, DOWN 3, START 4, END 5. constructor_impl is the
     * identity with no range check, so any int is accepted.
     */
    public static final int DOWN = constructor_impl(3);
    public static final int END = constructor_impl(5);
    public static final int LEFT = constructor_impl(0);
    public static final int RIGHT = constructor_impl(1);
    public static final int START = constructor_impl(4);
    public static final int UP = constructor_impl(2);
    public final int value;

    public static final DpadDirection box_impl(int value) {
        return new DpadDirection(value);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    public static boolean equals_impl(int value, Object obj) {
        // A boxed direction equals only another DpadDirection holding the same int, so a raw
        // Integer 3 does not equal a boxed DOWN.
        if (!(obj instanceof DpadDirection) || value != ((DpadDirection) obj).unbox_impl()) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(int first, int second) {
        if (first == second) {
            return true;
        }
        return false;
    }

    public static int hashCode_impl(int value) {
        // Same hash as the raw int, so boxed and unboxed forms hash alike.
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        // The int is checked against each constant in turn. For example, 4 gives "Start", and any
        // value outside 0 to 5, such as 7, gives "Invalid".
        if (equals_impl0(value, LEFT)) {
            return "Left";
        }
        if (equals_impl0(value, RIGHT)) {
            return "Right";
        }
        if (equals_impl0(value, UP)) {
            return "Up";
        }
        if (equals_impl0(value, DOWN)) {
            return "Down";
        }
        if (equals_impl0(value, START)) {
            return "Start";
        }
        if (equals_impl0(value, END)) {
            return "End";
        }
        return "Invalid";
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

    public DpadDirection(int value) {
        this.value = value;
    }
}
