/*
 * Wraps an Android autofill type int as a value type. Static *_impl methods work on the raw int,
 * and the instance equals, hashCode and toString pass the stored field to them, so boxed and
 * unboxed callers get the same results. box_impl and unbox_impl convert between the two forms.
 */
package unnamed;

public final class AndroidContentDataType implements SharedConstants {
    public final int androidAutofillType;

    public static final AndroidContentDataType box_impl(int androidAutofillType) {
        return new AndroidContentDataType(androidAutofillType);
    }

    public static int constructor_impl(int androidAutofillType) {
        return androidAutofillType;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.androidAutofillType, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.androidAutofillType);
    }

    @Override
    public String toString() {
        return toString_impl(this.androidAutofillType);
    }

    public final int getAndroidAutofillType() {
        return this.androidAutofillType;
    }

    public AndroidContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    /**
     * True only when other is an AndroidContentDataType holding the same int. For example, value 3
     * against a boxed 3 gives true, but value 3 against Integer 3 gives false.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof AndroidContentDataType)) {
            return false;
        }
        return value == ((AndroidContentDataType) other).unbox_impl();
    }

    public final int unbox_impl() {
        return this.androidAutofillType;
    }

    /**
     * Compares two raw values with no boxing, so equal ints always match.
     */
    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        return ComposeHelpers.surround(value, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
