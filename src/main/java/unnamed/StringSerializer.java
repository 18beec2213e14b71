/*
 * A kotlinx.serialization serializer for plain strings. Encoding and decoding call the string
 * primitives directly, and one shared descriptor names the type kotlin.String.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements JsonSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", StringKind.INSTANCE);

    public void serialize(Encoder encoder, String value) {
        encoder.encodeString(value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the generic interface method; a non-String value fails the cast with
        // ClassCastException.
        this.serialize(encoder, ((String)value));
    }

    @Override
    public String deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.descriptor;
    }
}
