/*
 * Value wrapper around a long that names a color model; the static *_impl methods work on the raw
 * long, and an instance only boxes it, forwarding equals, hashCode and toString to them.
 */
package unnamed;

public final class ColorModelType {
    public static final ColorModelTypeCompanion Companion = new ColorModelTypeCompanion(null);
    /**
     * High half 4 and low half 3, so getComponentCount_impl gives 4.
     */
    public static final long Cmyk = constructor_impl(17179869187L);
    public static final long Lab = constructor_impl(12884901890L);
    /**
     * Rgb, Xyz and Lab all carry 3 in the high half and differ only in the low half (0, 1 and 2).
     */
    public static final long Rgb = constructor_impl(12884901888L);
    public static final long Xyz = constructor_impl(12884901889L);
    public final long value;

    public ColorModelType(long value) {
        this.value = value;
    }

    public static final ColorModelType box_impl(long value) {
        return new ColorModelType(value);
    }

    public static long constructor_impl(long value) {
        return value;
    }

    /**
     * True only for another boxed ColorModelType with the same raw long; a bare Long does not
     * match.
     */
    public static boolean equals_impl(long value, Object other) {
        if (!(other instanceof ColorModelType)) {
            return false;
        }
        return value == ((ColorModelType) other).unbox_impl();
    }

    public static final boolean equals_impl0(long value, long other) {
        return value == other;
    }

    // The component count is stored in the high 32 bits
    public static final int getComponentCount_impl(long value) {
        return (int) (value >> 32);
    }

    public static void getComponentCount$annotations() {
    }

    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }

    public static String toString_impl(long value) {
        // Any raw value other than the four constants prints as "Unknown".
        return equals_impl0(value, Rgb) ? "Rgb" : equals_impl0(value, Xyz) ? "Xyz" : equals_impl0(value, Lab) ? "Lab" : equals_impl0(value, Cmyk) ? "Cmyk" : "Unknown";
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

    public final long unbox_impl() {
        return this.value;
    }
}
