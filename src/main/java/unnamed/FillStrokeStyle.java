/*
 * Int-backed style value with FILL as 0 and STROKE as 1. The static _impl methods work on the raw
 * int, and an instance boxes the int only when an object is needed, delegating equals, hashCode
 * and toString to those methods.
 */
package unnamed;

public final class FillStrokeStyle {
    public static final FillStrokeStyleCompanion Companion = new FillStrokeStyleCompanion(null);
    public static final int FILL = FillStrokeStyle.constructor_impl(0);
    public static final int STROKE = FillStrokeStyle.constructor_impl(1);
    public final int value;

    public FillStrokeStyle(int i) {
        this.value = i;
    }

    public static final FillStrokeStyle box_impl(int i) {
        return new FillStrokeStyle(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * Only a boxed instance holding the same int counts as equal; a plain Integer with the same
     * value does not.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof FillStrokeStyle) && i == ((FillStrokeStyle) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        // Any value other than 0 or 1, such as 2, prints as "Unknown".
        return equals_impl0(i, FILL) ? "Fill" : equals_impl0(i, STROKE) ? "Stroke" : "Unknown";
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
