/*
 * Serializes a Kotlin Uuid as its string form under a string-kind primitive descriptor, and parses
 * that string back when decoding.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidSerializer implements ValueSerializer {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.uuid.Uuid", StringKind.INSTANCE);

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (Uuid) value);
    }

    @Override
    public Uuid deserialize(ValueDecoder decoder) {
        decoder.getClass();
        // Uuid parsing throws on text that is not a valid UUID string.
        return Uuid.Companion.parse(decoder.decodeString());
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(ValueEncoder encoder, Uuid uuid) {
        encoder.getClass();
        uuid.getClass();
        encoder.encodeString(uuid.toString());
    }
}
