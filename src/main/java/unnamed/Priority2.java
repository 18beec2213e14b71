/*
 * Value wrapper around a float priority. Boxing, equality, hashing and text all go through static
 * *_impl methods that take the raw float. Normal is -3, high is -4 and unspecified is NaN.
 */
package unnamed;

public final class Priority2 {
    public static final QualityLevels2 Companion;
    public static final float high;
    public static final float normal;
    public static final float unspecified;
    public final float value;

    static {
        Companion = new QualityLevels2(null);
        unspecified = Float.NaN;
        normal = -3.0f;
        high = -4.0f;
    }

    public Priority2(float f) {
        this.value = f;
    }

    public static final Priority2 box_impl(float f) {
        return new Priority2(f);
    }

    public static boolean equals_impl(float f, Object obj) {
        if (!(obj instanceof Priority2)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN, so two unspecified priorities compare equal,
        // which == would not do.
        return Float.compare(f, ((Priority2) obj).unbox_impl()) == 0;
    }

    public static final boolean equals_impl0(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static int hashCode_impl(float f) {
        return Float.hashCode(f);
    }

    public static String toString_impl(float f) {
        // Any value other than -3 or -4, NaN included, prints as "Default"; for example, -5 gives
        // "Default".
        if (f == -3.0f) {
            return "Normal";
        }
        return f == -4.0f ? "High" : "Default";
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

    public final float unbox_impl() {
        return this.value;
    }
}
