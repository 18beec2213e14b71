/*
 * Singleton serializer for Float, described by a descriptor named kotlin.Float. It writes and
 * reads the value with the encoder's and decoder's own float calls.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements JsonSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final snd descriptor = new snd("kotlin.Float", FloatDescriptorKind.INSTANCE);

    @Override // unnamed.JsonSerializer
    public nsf getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, float f) {
        encoder.encodeFloat(f);
    }

    @Override
    public Float deserialize(xa4 decoder) {
        return decoder.decodeFloat();
    }

    @Override // unnamed.JsonSerializer
    public void serialize(Encoder encoder2, Object obj) {
        serialize(encoder2, ((Number) obj).floatValue());
    }
}
