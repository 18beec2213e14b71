/*
 * Wraps another serializer so that null values can be written and read. A non-null value is
 * preceded by a not-null mark and handed to the wrapped serializer, and null is written as a null
 * marker. The descriptor is a NullableDescriptor built once over the wrapped serializer's
 * descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements JsonSerializer {
    public final JsonSerializer serializer;
    public final NullableDescriptor nullableDescriptor;

    public NullableSerializer(JsonSerializer serializer) {
        serializer.getClass();
        this.serializer = serializer;
        this.nullableDescriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        // Reading mirrors serialize: the not-null mark is checked first, and the wrapped
        // serializer is used only when that mark is present.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue((DeserializationStrategy) this.serializer);
        }
        return decoder.decodeNull();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        
        Class classObj = NullableSerializer.class;
        Class objClass = obj.getClass();
        // Only an object of exactly this class can be equal, and then only if its wrapped
        // serializer is equal. hashCode uses the same field, so equal wrappers produce equal
        // hashes.
        if (classObj != objClass) {
            return false;
        }
        
        NullableSerializer other = (NullableSerializer) obj;
        return Intrinsics.areEqual(this.serializer, other.serializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.nullableDescriptor;
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.getClass();
        if (value != null) {
            encoder.encodeNotNullMark();
            // The wrapped serializer is cast to MessageSerializer here, so a wrapped serializer of
            // any other kind throws ClassCastException on the first non-null value.
            MessageSerializer typedSerializer = (MessageSerializer) this.serializer;
            Encoder typedEncoder = encoder;
            Object typedValue = value;
            
            typedEncoder.encodeSerializableValue(typedSerializer, typedValue);
        } else {
            encoder.encodeNull();
        }
    }
}
