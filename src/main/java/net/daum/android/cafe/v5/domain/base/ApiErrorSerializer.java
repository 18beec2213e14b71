/*
 * Converts CafeError.ApiError to and from any kotlinx.serialization format as a structure of three
 * elements: code, message and messageParam, at indices 0, 1 and 2. The static block builds one
 * shared instance and the descriptor that fixes those names and indices. deserialize reads the
 * elements either in order or by index, records which ones arrived in a bit mask, and passes that
 * mask to the ApiError constructor. serialize opens the structure and leaves the element writes to
 * ApiError's own write$Self$app routine. The other error serializers in this package reuse
 * INSTANCE for their nested apiError element.
 */
package net.daum.android.cafe.v5.domain.base;

import java.util.Map;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiErrorSerializer implements GeneratedSerializer<CafeError.ApiError> {
    public static final int $stable = 0;
    /**
     * Shared singleton that BlackImageErrorSerializer, BlackUserErrorSerializer and
     * DefaultErrorSerializer use as the serializer for their apiError element.
     */
    public static final ApiErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiErrorSerializer apiErrorSerializer = new ApiErrorSerializer();
        INSTANCE = apiErrorSerializer;
        // INSTANCE is assigned first so the descriptor can be given the finished serializer. The
        // element count of 3 must match the addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.cafe.v5.domain.base.CafeError.ApiError", apiErrorSerializer, 3);
        // The second argument marks whether an element is optional: code and message are required,
        // while messageParam may be left out. The order of these calls sets the indices that
        // deserialize switches on, so reordering them changes which branch reads which field.
        generatedDescriptor.addElement("code", false);
        generatedDescriptor.addElement("message", false);
        generatedDescriptor.addElement("messageParam", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] $childSerializers = CafeError.ApiError.serializers;
        // All three children are wrapped as nullable, so a null code, message or messageParam is
        // accepted. The map serializer for messageParam is fetched lazily from slot 2 of
        // ApiError.serializers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) $childSerializers[2].getValue())};
    }

    @Override
    public final CafeError.ApiError deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] $childSerializers = CafeError.ApiError.serializers;
        Map messageParam;
        Integer code;
        // bit mask of the fields that were present
        int seenMask;
        String message;
        // When the format guarantees elements in declaration order, all three are read straight
        // through and the mask is set to 7 (binary 111), meaning every field was present.
        if (compositeDecoder.decodeSequentially()) {
            code = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            message = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            messageParam = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), null);
            seenMask = 7;
        } else {
            boolean decoding = true;
            seenMask = 0;
            messageParam = null;
            code = null;
            message = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The current value is passed as the previous one, so a repeated code key is
                    // decoded with the earlier value available. For example, input that has only
                    // code and messageParam leaves seenMask at 1 | 4 = 5.
                    code = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, code);
                    seenMask |= 1;
                } else if (index == 1) {
                    message = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                    seenMask |= 2;
                } else if (index == 2) {
                    messageParam = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), messageParam);
                    seenMask |= 4;
                } else {
                    // Any index outside 0 to 2 stops decoding with an exception instead of being
                    // skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        // Closes the structure before the object is built, so the decoder is positioned after it
        // for whatever the caller reads next.
        compositeDecoder.endStructure(serialDescriptor);
        return new CafeError.ApiError(seenMask, code, message, messageParam, null);
    }

    @Override
    public final void serialize(Encoder encoder, CafeError.ApiError value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // ApiError's own routine writes the elements between the begin and end calls. This method
        // only brackets them.
        CafeError.ApiError.write$Self$app(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Uses the library default, because this serializer declares no type parameters of its
        // own.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
