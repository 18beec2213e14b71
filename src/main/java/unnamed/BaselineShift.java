/*
 * Wraps a float multiplier as a baseline shift. The static *_impl helpers work on the raw float,
 * and the instance equals, hashCode and toString pass the stored value to them. box_impl and
 * unbox_impl convert between the raw float and the wrapper.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;
    public static final BaselineShiftCompanion Companion = new BaselineShiftCompanion(null);

    public static final float Subscript = BaselineShift.constructor_impl(0.5f);

    public static final float Superscript = BaselineShift.constructor_impl(-0.5f);

    public static final float None = BaselineShift.constructor_impl(0.0f);
    /**
     * NaN marks an unspecified shift; because equality uses Float.compare, Unspecified still
     * equals itself.
     */
    public static final float Unspecified = BaselineShift.constructor_impl(Float.NaN);

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
     */
    public static final boolean equals_impl0(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public final float getMultiplier() {
        return this.multiplier;
    }

    public static final BaselineShift box_impl(float f) {
        return new BaselineShift(f);
    }

    public static float constructor_impl(float f) {
        return f;
    }

    @Override
    public boolean equals(Object o) {
        return BaselineShift.equals_impl(this.multiplier, o);
    }

    @Override
    public int hashCode() {
        return BaselineShift.hashCode_impl(this.multiplier);
    }

    @Override
    public String toString() {
        return BaselineShift.toString_impl(this.multiplier);
    }

    public final float unbox_impl() {
        return this.multiplier;
    }

    /**
     * Only a BaselineShift instance can match, so a boxed Float argument returns false even when
     * it holds the same value.
     */
    public static boolean equals_impl(float f, Object other) {
        if (!(other instanceof BaselineShift)) {
            return false;
        }
        return Float.compare(f, ((BaselineShift) other).unbox_impl()) == 0;
    }

    public static int hashCode_impl(float f) {
        return Float.hashCode(f);
    }

    public static String toString_impl(float f) {
        return "BaselineShift(multiplier=" + f + ")";
    }
}
