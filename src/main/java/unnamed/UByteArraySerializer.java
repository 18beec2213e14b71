/*
 * Serializer for unsigned byte arrays built on a shared array serializer base, which calls these
 * hooks to size, build, create empty values and read or write elements. Each element goes through
 * an inline element encoder or decoder as a single byte, and decoded bytes are appended to a
 * UByteArrayBuilder.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlinx.serialization.internal.SerializerFactory;
import kotlinx.serialization.internal.UByteArrayBuilder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class UByteArraySerializer extends ArraySerializerBase {
    /**
     * Shared instance whose element serializer is the one for UByte.
     */
    public static final UByteArraySerializer INSTANCE = new UByteArraySerializer(SerializerFactory.serializer(UByte.Companion));

    public UByteArraySerializer(ElementSerializer serializer) {
        super(serializer);
    }

    @Override
    public int collectionSize(Object obj) {
        return UByteArray.getSize_impl(((UByteArray) obj).unbox_impl());
    }

    @Override
    public Object toBuilder(Object obj) {
        // Starts a builder from the array's underlying byte storage.
        byte[] bytes = ((UByteArray) obj).unbox_impl();
        return new UByteArrayBuilder(bytes, null);
    }

    @Override
    public Object empty() {
        // The empty value is a zero-length array.
        return UByteArray.box_impl(UByteArray.constructor_impl_2(0));
    }

    @Override
    public void readElement(CompositeDecoder decoder2, int i, Object obj, boolean z) {
        UByteArrayBuilder builderInstance = (UByteArrayBuilder) obj;
        // Decodes element i as a signed byte and reinterprets its bits as a UByte, so -1 becomes
        // 255.
        builderInstance.append_7apg3OU$kotlinx_serialization_core(UByte.constructor_impl(decoder2.decodeInlineElement(getDescriptor(), i).decodeByte()));
    }

    /**
     * Same decoding as the Object overload, typed to take an ArrayBuilder.
     */
    public void readElement(CompositeDecoder decoder2, int i, ArrayBuilder arrayBuilder, boolean z) {
        UByteArrayBuilder builderInstance = (UByteArrayBuilder) arrayBuilder;
        builderInstance.append_7apg3OU$kotlinx_serialization_core(UByte.constructor_impl(decoder2.decodeInlineElement(getDescriptor(), i).decodeByte()));
    }

    @Override
    public void writeContent(Encoder4 encoder, Object obj, int i) {
        byte[] content = ((UByteArray) obj).unbox_impl();
        // Writes only the first i elements in index order, each as a raw byte at its own index; i
        // of 0 writes nothing.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(getDescriptor(), i2).encodeByte(UByteArray.get_w2LRezQ(content, i2));
        }
    }
}
