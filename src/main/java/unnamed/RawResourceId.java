/*
 * Kotlin value-class form of a raw resource id. The static _impl methods work on the bare int,
 * box_impl and unbox_impl convert between the int and a RawResourceId, and the instance methods
 * delegate to the statics, so boxed and unboxed ids compare, hash and print the same way.
 */
package unnamed;

public final class RawResourceId implements ResourceId {
    public final int resId;

    public RawResourceId(int i) {
        this.resId = i;
    }

    public static final RawResourceId box_impl(int i) {
        return new RawResourceId(i);
    }

    public static int constructor_impl(int i) {
        // The unboxed representation is the int itself, returned unchanged.
        return i;
    }

    public static boolean equals_impl(int i, Object obj) {
        // Equal only to another RawResourceId with the same id, never to a bare Integer.
        return (obj instanceof RawResourceId) && i == ((RawResourceId) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        // Integer.hashCode returns the value itself, so id 42 hashes to 42.
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        return ComposeHelpers.concatWithInt(i, "RawRes(resId=", ")");
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.resId, obj);
    }

    public final int getResId() {
        return this.resId;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.resId);
    }

    @Override
    public String toString() {
        return toString_impl(this.resId);
    }

    public final int unbox_impl() {
        return this.resId;
    }
}
