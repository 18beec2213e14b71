/*
 * A kotlinx.serialization serializer for ULongArray, built on PrimitiveArraySerializer with the
 * ULong element serializer. The base class drives encoding and decoding, and this class supplies
 * the container hooks: size, conversion to a ULongArrayBuilder, and the empty value. It also
 * writes and reads each element as an inline long.
 */
package unnamed;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.SerializerFactory;
import kotlinx.serialization.internal.ULongArrayBuilder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ULongArraySerializer extends PrimitiveArraySerializer {
    public static final ULongArraySerializer INSTANCE = new ULongArraySerializer(SerializerFactory.serializer(ULong.Companion));

    public ULongArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public int collectionSize(Object array) {
        // ULongArray wraps a long[], so unboxing exposes the raw array, and its size is the
        // element count.
        long[] values = ((ULongArray) array).unbox_impl();
        return ULongArray.getSize_impl(values);
    }

    @Override
    public Object toBuilder(Object array) {
        long[] values = ((ULongArray) array).unbox_impl();
        return new ULongArrayBuilder(values, null);
    }

    @Override
    public void writeContent(Encoder4 encoder, Object array, int size) {
        long[] values = ((ULongArray) array).unbox_impl();
        for (int index = 0; index < size; index++) {
            // Each unsigned value is written as the signed long with the same bits, so the largest
            // value, 2^64-1, is encoded as -1.
            encoder.encodeInlineElement(getDescriptor(), index).encodeLong(ULongArray.get_s_VKNKU(values, index));
        }
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        ULongArrayBuilder uLongArrayBuilder = (ULongArrayBuilder) builder;
        // Decoding reverses this step: the long that is read is wrapped back into a ULong and
        // appended to the builder.
        uLongArrayBuilder.append_VKZWuLQ$kotlinx_serialization_core(ULong.constructor_impl(decoder.decodeInlineElement(getDescriptor(), index).decodeLong()));
    }

    @Override
    public Object empty() {
        // The empty value is a ULongArray of length zero.
        return ULongArray.box_impl(ULongArray.constructor_impl_2(0));
    }

    /**
     * An overload with the same body that takes a UArrayBuilder; it casts that builder, so any
     * builder other than a ULongArrayBuilder throws ClassCastException.
     */
    public void readElement(CompositeDecoder decoder, int index, UArrayBuilder builder, boolean checkIndex) {
        ULongArrayBuilder uLongArrayBuilder = (ULongArrayBuilder) builder;
        uLongArrayBuilder.append_VKZWuLQ$kotlinx_serialization_core(ULong.constructor_impl(decoder.decodeInlineElement(getDescriptor(), index).decodeLong()));
    }
}
