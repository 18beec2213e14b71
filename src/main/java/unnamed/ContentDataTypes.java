/*
 * Converts between a plain int data-type code and its boxed ContentDataTypeValue, carried as
 * SharedConstants; getDataType casts, so other SharedConstants throw ClassCastException.
 */
package unnamed;

public abstract class ContentDataTypes {

    public static final SharedConstants ContentDataType(int i) {
        return ContentDataTypeValue.box_impl(ContentDataTypeValue.constructor_impl(i));
    }

    public static final int getDataType(SharedConstants sharedConstants) {
        return ((ContentDataTypeValue) sharedConstants).unbox_impl();
    }
}
