/*
 * kotlinx.serialization serializer for double[] built on ArraySerializerBase. Decoding appends
 * each element to a gw4 builder, and toBuilder wraps an existing array in one. Encoding writes the
 * first size elements in index order. INSTANCE is constructed around the double element
 * serializer.
 */
package unnamed;

import kotlinx.serialization.internal.SerializerFactory;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class DoubleArraySerializer extends ArraySerializerBase {

    /**
     * Same body as the Object-typed readElement below. The checkIndex flag is ignored, and each
     * decoded double is appended, so elements end up in decoding order.
     */
    public void readElement(CompositeDecoder decoder, int index, UArrayBuilder builder, boolean checkIndex) {
        gw4 array = (gw4) builder;
        decoder.getClass();
        array.getClass();
        array.append$kotlinx_serialization_core(decoder.decodeDoubleElement(getDescriptor(), index));
    }

    @Override
    public Object toBuilder(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        return new gw4(array);
    }

    @Override
    public Object empty() {
        // A fresh zero-length array stands for an empty collection.
        return new double[0];
    }

    @Override
    public int collectionSize(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        gw4 array = (gw4) builder;
        decoder.getClass();
        array.getClass();
        array.append$kotlinx_serialization_core(decoder.decodeDoubleElement(getDescriptor(), index));
    }

    @Override
    public void writeContent(Encoder4 encoder, Object obj, int size) {
        double[] array = (double[]) obj;
        encoder.getClass();
        array.getClass();
        // size comes from the caller; if it exceeds array.length, array[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeDoubleElement(getDescriptor(), i, array[i]);
        }
    }

    public DoubleArraySerializer(JsonSerializer serializer) {
        super(serializer);
    }

    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(SerializerFactory.serializer(DoubleValueSerializer.INSTANCE));
}
