/*
 * Serializer for Kotlin's Nothing type, shared through one INSTANCE and one descriptor. Nothing
 * has no values, so deserialize always ends in an exception, and so do both serialize overloads.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.NothingSerialDescriptor;

public final class NothingSerializer implements JsonSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingSerialDescriptor descriptor = NothingSerialDescriptor.INSTANCE;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // A null decoder fails with NullPointerException here, before the SerializationException
        // is reached.
        decoder.getClass();
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The Object overload casts to Void and forwards, so a non-null value of another type
        // throws ClassCastException.
        serialize(encoder, (Void) value);
    }

    public void serialize(Encoder encoder, Void value) {
        encoder.getClass();
        value.getClass();
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
