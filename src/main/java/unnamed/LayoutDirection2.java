/*
 * Enum-like value type for layout directions: five constants each pair a name with an int value,
 * and lookup from a raw value goes through the Companion mapper. Equality and hashing use both
 * name and value, so two separately built instances with the same pair compare equal. toString
 * yields just the name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutDirection2 {

    public static final LayoutDirectionMapper Companion = new LayoutDirectionMapper(null);

    public static final LayoutDirection2 LOCALE = new LayoutDirection2("LOCALE", 0);

    public static final LayoutDirection2 LEFT_TO_RIGHT = new LayoutDirection2("LEFT_TO_RIGHT", 1);

    public static final LayoutDirection2 RIGHT_TO_LEFT = new LayoutDirection2("RIGHT_TO_LEFT", 2);

    public static final LayoutDirection2 TOP_TO_BOTTOM = new LayoutDirection2("TOP_TO_BOTTOM", 3);

    public static final LayoutDirection2 BOTTOM_TO_TOP = new LayoutDirection2("BOTTOM_TO_TOP", 4);

    public final String name;
    public final int value;

    public LayoutDirection2(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static final LayoutDirection2 getLayoutDirectionFromValue$window_release(int value) {
        return Companion.getLayoutDirectionFromValue$window_release(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutDirection2)) {
            return false;
        }
        LayoutDirection2 otherDirection = (LayoutDirection2) other;
        return Intrinsics.areEqual(this.name, otherDirection.name) && this.value == otherDirection.value;
    }

    public final int getValue$window_release() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Combines the name's hash times 31 with the value, so both fields that equals compares
        // also feed the hash.
        return (this.name.hashCode() * 31) + this.value;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
