/*
 * Serializes char arrays for kotlinx.serialization, one char element per index. Decoding starts
 * from a CharArrayAccumulator that each readElement call appends one decoded char to. Encoding
 * writes each char with its index, and empty supplies the zero-length array used when there is
 * nothing to decode.
 */
package unnamed;

import kotlinx.serialization.internal.SerializerFactory;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class CharArrayElementSerializer extends ArrayContentSerializer {
    /**
     * One shared instance, built on the per-element char serializer.
     */
    public static final CharArrayElementSerializer INSTANCE = new CharArrayElementSerializer(SerializerFactory.serializer(CharElementSerializer.INSTANCE));

    public CharArrayElementSerializer(JsonSerializer jsonSerializer) {
        super(jsonSerializer);
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] chars = (char[]) obj;
        return new CharArrayAccumulator(chars);
    }

    @Override
    public final int collectionSize(Object obj) {
        char[] chars = (char[]) obj;
        // The size reported here is the count that writeContent receives as its bound.
        return chars.length;
    }

    public final void readElement(CompositeDecoder decoder, int i, UArrayBuilder uArrayBuilder, boolean flag) {
        CharArrayAccumulator builder = (CharArrayAccumulator) uArrayBuilder;
        // The decoder reads the char at index i against this serializer's descriptor, and the
        // trailing flag is not read.
        builder.append$kotlinx_serialization_core(decoder.decodeCharElement(getDescriptor(), i));
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj, boolean flag) {
        CharArrayAccumulator builder = (CharArrayAccumulator) obj;
        // Same body as the typed overload, reached through the generic Object signature.
        builder.append$kotlinx_serialization_core(decoder.decodeCharElement(getDescriptor(), i));
    }

    @Override
    public final void writeContent(Encoder4 encoder, Object obj, int i) {
        char[] content = (char[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeCharElement(getDescriptor(), i2, content[i2]);
        }
    }

    @Override
    public final Object empty() {
        return new char[0];
    }
}
