/*
 * Boxed wrapper around one int offset, shaped like a Kotlin value class. Static _impl helpers work
 * on the raw int, and the instance methods delegate to them. equals holds only for another
 * ObjectParameter with the same offset, hashCode is Integer.hashCode of the offset, and toString
 * yields ObjectParameter(offset=N).
 */
package unnamed;

public final class ObjectParameter {

    public final int offset;

    public final int getOffset() {
        return this.offset;
    }

    @Override
    public int hashCode() {
        return ObjectParameter.hashCode_impl(this.offset);
    }

    @Override
    public boolean equals(Object obj) {
        return ObjectParameter.equals_impl(this.offset, obj);
    }

    @Override
    public String toString() {
        return ObjectParameter.toString_impl(this.offset);
    }

    public ObjectParameter(int offset) {
        this.offset = offset;
    }

    public static final ObjectParameter box_impl(int i) {
        return new ObjectParameter(i);
    }

    public static boolean equals_impl(int i, Object obj) {
        if (obj instanceof ObjectParameter) {
            // Example: box_impl(3) equals box_impl(3), but it does not equal Integer 3, because
            // any argument that is not an ObjectParameter returns false.
            return i == ((ObjectParameter) obj).unbox_impl();
        }
        return false;
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        return ComposeHelpers.concatWithInt(i, "ObjectParameter(offset=", ")");
    }

    /**
     * Returns its argument unchanged; the type parameter plays no part in the result.
     */
    public static <T> int constructor_impl(int i) {
        return i;
    }

    public final int unbox_impl() {
        return this.offset;
    }

}
