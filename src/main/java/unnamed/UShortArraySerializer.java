/*
 * Serializer for unsigned short arrays built on ArrayCollectionSerializer. Writing unboxes the
 * array and encodes each element as an inline short. Reading appends each decoded inline short to
 * an UnsignedShortArrayBuilder. The shared INSTANCE uses the UnsignedShort element serializer,
 * empty gives a zero-length array, and toBuilder seeds a builder from an existing array.
 */
package unnamed;

import kotlinx.serialization.internal.SerializerFactory;

public final class UShortArraySerializer extends ArrayCollectionSerializer {
    public static final UShortArraySerializer INSTANCE = new UShortArraySerializer(SerializerFactory.serializer(UnsignedShort.Companion));

    @Override
    public void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder) obj;
        // The raw 16-bit short is wrapped without conversion, so it is reinterpreted as unsigned;
        // for example, a decoded -1 becomes 65535.
        builder.append_xj2QHRw$kotlinx_serialization_core(UnsignedShort.constructor_impl(decoder.decodeInlineElement(getDescriptor(), i).decodeShort()));
    }

    @Override
    public int collectionSize(Object obj) {
        short[] values = ((UnsignedShortArray) obj).unbox_impl();
        return UnsignedShortArray.getSize_impl(values);
    }

    @Override
    public Object empty() {
        return UnsignedShortArray.box_impl(UnsignedShortArray.constructor_impl_2(0));
    }

    /**
     * Same decoding as the Object overload; a builder of any other kind fails the cast with
     * ClassCastException.
     */
    public void readElement(ElementDecoder decoder, int i, UArrayBuilder uArrayBuilder, boolean z) {
        UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder) uArrayBuilder;
        builder.append_xj2QHRw$kotlinx_serialization_core(UnsignedShort.constructor_impl(decoder.decodeInlineElement(getDescriptor(), i).decodeShort()));
    }

    @Override
    public Object toBuilder(Object obj) {
        short[] values = ((UnsignedShortArray) obj).unbox_impl();
        // The builder is given the unboxed array reference itself.
        return new UnsignedShortArrayBuilder(values, null);
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object obj, int i) {
        short[] values = ((UnsignedShortArray) obj).unbox_impl();
        // Writes elements 0 through i-1; when i comes from collectionSize, every element is
        // written once in index order.
        for (int index = 0; index < i; index++) {
            encoder.encodeInlineElement(getDescriptor(), index).encodeShort(UnsignedShortArray.get_Mh2AYeg(values, index));
        }
    }

    public UShortArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
