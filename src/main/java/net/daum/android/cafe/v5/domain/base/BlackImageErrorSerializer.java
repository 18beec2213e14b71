/*
 * Converts CafeError.BlackImageError to and from a kotlinx.serialization structure of three
 * elements: an apiError, an optional exposedException and an optional response. Each nested
 * element is handled by its own package serializer, reached through the INSTANCE fields of
 * ApiErrorSerializer, ExposedExceptionSerializer and ResponseParamSerializer. deserialize collects
 * the elements, tracks which ones were seen in a bit mask, and gives that mask to the
 * BlackImageError constructor. serialize wraps BlackImageError's own write$Self$app between the
 * begin-structure and end-structure calls.
 */
package net.daum.android.cafe.v5.domain.base;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BlackImageErrorSerializer implements GeneratedSerializer<CafeError.BlackImageError> {
    public static final int $stable = 0;
    public static final BlackImageErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BlackImageErrorSerializer blackImageErrorSerializer = new BlackImageErrorSerializer();
        INSTANCE = blackImageErrorSerializer;
        // The serial name and the count of 3 must agree with the addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.cafe.v5.domain.base.CafeError.BlackImageError", blackImageErrorSerializer, 3);
        // apiError is required, while exposedException and response are optional. The call order
        // fixes indices 0, 1 and 2, which deserialize relies on.
        generatedDescriptor.addElement("apiError", false);
        generatedDescriptor.addElement("exposedException", true);
        generatedDescriptor.addElement("response", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Only exposedException is wrapped as nullable, so apiError and response must be non-null
        // when they appear in the input.
        return new KSerializer[]{ApiErrorSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ExposedExceptionSerializer.INSTANCE), ResponseParamSerializer.INSTANCE};
    }

    @Override
    public final CafeError.BlackImageError deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        CafeError.ApiError apiError;
        CafeError.ResponseParam response;
        CafeError.ExposedException exposedException;
        // bit mask of the fields that were present
        int seenMask;
        // In sequential mode the three elements are read in declaration order and the mask becomes
        // 7, meaning all fields were seen.
        if (compositeDecoder.decodeSequentially()) {
            apiError = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ApiErrorSerializer.INSTANCE, null);
            exposedException = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ExposedExceptionSerializer.INSTANCE, null);
            // decodeSerializableElement is used here, unlike at index 1, because response is not
            // nullable.
            response = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ResponseParamSerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            boolean decoding = true;
            seenMask = 0;
            apiError = null;
            response = null;
            exposedException = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // Passing apiError as the previous value lets a repeated key be decoded with
                    // the earlier object at hand. If only apiError and response arrive, seenMask
                    // ends at 1 | 4 = 5, leaving bit 2 (exposedException) clear.
                    apiError = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ApiErrorSerializer.INSTANCE, apiError);
                    seenMask |= 1;
                } else if (index == 1) {
                    exposedException = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ExposedExceptionSerializer.INSTANCE, exposedException);
                    seenMask |= 2;
                } else if (index == 2) {
                    response = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ResponseParamSerializer.INSTANCE, response);
                    seenMask |= 4;
                } else {
                    // Indices beyond 2 stop decoding with an exception instead of being ignored.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which of the three fields came from the input.
        return new CafeError.BlackImageError(seenMask, apiError, exposedException, response, null);
    }

    @Override
    public final void serialize(Encoder encoder, CafeError.BlackImageError value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // BlackImageError's own routine writes the three elements. This method only opens and
        // closes the structure around it.
        CafeError.BlackImageError.write$Self$app(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
