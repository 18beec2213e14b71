/*
 * Wraps a single long scale value in an object, with static helpers that work on the raw long, so
 * callers can handle it unboxed and box it only when an object is needed. Equality, hashing and
 * text all go to ScaleValue on the stored long. Two factors holding the same long therefore
 * compare equal.
 */
package unnamed;


public final class BaseZoomFactor {
    public final long value;

    public BaseZoomFactor(long j) {
        this.value = j;
    }

    public static final BaseZoomFactor box_impl(long j) {
        return new BaseZoomFactor(j);
    }

    /**
     * Returns the raw long unchanged; no range check is applied.
     */
    public static long constructor_impl(long j) {
        return j;
    }

    /**
     * Returns false for null or any object that is not a BaseZoomFactor, before any longs are
     * compared.
     */
    public static boolean equals_impl(long j, Object obj) {
        return (obj instanceof BaseZoomFactor) && ScaleValue.equals_impl0(j, ((BaseZoomFactor) obj).unbox_impl());
    }

    public static final boolean equals_impl0(long j, long j2) {
        return ScaleValue.equals_impl0(j, j2);
    }

    /**
     * Reads the maximum scale from the raw long through ScaleExtensions, with no boxing.
     */
    public static final float getMaxScale_impl(long j) {
        return ScaleExtensions.getMaxScale_FK8aYYs(j);
    }

    public static int hashCode_impl(long j) {
        return ScaleValue.hashCode_impl(j);
    }

    public static String toString_impl(long j) {
        return StringFormat.concat("BaseZoomFactor(value=", ScaleValue.toString_impl(j), ")");
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public final long getValue__hLwfpc() {
        return this.value;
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
