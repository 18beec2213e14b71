/*
 * Serializer that chooses its delegate at run time. On each encode or decode it asks the
 * serializers module for a contextual serializer registered for the class and the type argument
 * serializers. When the module has none, it uses the fallback given at construction. When neither
 * exists, the not-registered error for the class is raised. The descriptor is built once, with the
 * contextual kind, and tied to the class.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.DeserializationStrategy;

public final class ContextualSerializerImpl implements JsonSerializer {
    public final ClassInfo kClass;
    public final JsonSerializer fallbackSerializer;
    public final List typeSerializers;
    public final SerialDescriptor descriptor;

    public ContextualSerializerImpl(ClassInfo kClass) {
        // The one-argument form has no fallback and no type argument serializers, so the class
        // must be registered in the module.
        this((ClassInfo) java.util.Objects.requireNonNull(kClass), (JsonSerializer) null, SerializerConstants.EMPTY_SERIALIZER_ARRAY);
    }

    public ContextualSerializerImpl(ClassInfo kClass, JsonSerializer fallbackSerializer, JsonSerializer[] typeSerializers) {
        kClass.getClass();
        typeSerializers.getClass();
        this.kClass = kClass;
        this.fallbackSerializer = fallbackSerializer;
        // The type serializers are stored as a list because the module lookup takes them in that
        // form.
        this.typeSerializers = ArrayCopies.asList(typeSerializers);
        descriptor = ContextAwareDescriptors.withContext(DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.ContextualSerializer", ContextualKind.INSTANCE, new SerialDescriptor[0], new UpdateItemSpecLambda(this, 11)), kClass);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerializersModule serializersModule = decoder.getSerializersModule();
        List typeArgs = typeSerializers;
        ClassInfo kClass = this.kClass;
        JsonSerializer kSerializer = (JsonSerializer) serializersModule.getContextual(kClass, typeArgs);
        // A module registration wins over the fallback; the fallback is used only when the lookup
        // returns null.
        if (kSerializer == null) {
            kSerializer = fallbackSerializer;
            if (kSerializer == null) {
                // Reports that no serializer is registered for the class.
                SerializerLookupErrors.serializerNotRegistered(kClass);
                Checks.unreachable();
                return null;
            }
        }
        return decoder.decodeSerializableValue((DeserializationStrategy) kSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.getClass();
        // A null value fails here, before any lookup.
        value.getClass();
        SerializersModule serializersModule = encoder.getSerializersModule();
        List typeArgs = typeSerializers;
        ClassInfo kClass = this.kClass;
        JsonSerializer kSerializer = (JsonSerializer) serializersModule.getContextual(kClass, typeArgs);
        if (kSerializer == null) {
            kSerializer = fallbackSerializer;
            if (kSerializer == null) {
                SerializerLookupErrors.serializerNotRegistered(kClass);
                Checks.unreachable();
                return;
            }
        }
        encoder.encodeSerializableValue((MessageSerializer) kSerializer, value);
    }
}
