/*
 * Converts CafeError.BlackUserError to and from a kotlinx.serialization structure holding an
 * apiError, an optional exposedException and an optional response, at indices 0, 1 and 2. Nested
 * values are delegated to ApiErrorSerializer, ExposedExceptionSerializer and
 * ResponseParamSerializer. On reading, each element found sets one bit in a mask, which is passed
 * with the values to the BlackUserError constructor. On writing, BlackUserError's own
 * write$Self$app emits the elements inside a structure that this class opens and closes.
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

public final class BlackUserErrorSerializer implements GeneratedSerializer<CafeError.BlackUserError> {
    public static final int $stable = 0;
    public static final BlackUserErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BlackUserErrorSerializer blackUserErrorSerializer = new BlackUserErrorSerializer();
        INSTANCE = blackUserErrorSerializer;
        // The count of 3 must equal the number of addElement calls below, and the serial name
        // identifies this structure in the descriptor.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.cafe.v5.domain.base.CafeError.BlackUserError", blackUserErrorSerializer, 3);
        // The false flag makes apiError mandatory, and the true flags make the next two optional.
        // This order defines the element indices used in deserialize.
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
        // apiError and response use plain serializers and reject null, while exposedException
        // alone is wrapped as nullable.
        return new KSerializer[]{ApiErrorSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ExposedExceptionSerializer.INSTANCE), ResponseParamSerializer.INSTANCE};
    }

    @Override
    public final CafeError.BlackUserError deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        CafeError.ApiError apiError;
        CafeError.ResponseParam response;
        CafeError.ExposedException exposedException;
        // bit mask of the fields that were present
        int seenMask;
        // Sequential decoding reads all three elements in order without asking for indices, so the
        // mask is fixed at 7.
        if (compositeDecoder.decodeSequentially()) {
            apiError = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ApiErrorSerializer.INSTANCE, null);
            exposedException = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ExposedExceptionSerializer.INSTANCE, null);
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
                    // The earlier apiError is passed as the previous value in case the key
                    // repeats. Example: input with only apiError gives seenMask = 1, with bits 2
                    // and 4 unset.
                    apiError = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ApiErrorSerializer.INSTANCE, apiError);
                    seenMask |= 1;
                } else if (index == 1) {
                    // Nullable decoding lets an explicit null exposedException through, and the
                    // bit is still set because the element was present.
                    exposedException = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ExposedExceptionSerializer.INSTANCE, exposedException);
                    seenMask |= 2;
                } else if (index == 2) {
                    response = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ResponseParamSerializer.INSTANCE, response);
                    seenMask |= 4;
                } else {
                    // An index with no matching element, such as 3, raises an exception instead of
                    // being dropped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed first so the constructor knows which fields were actually read.
        return new CafeError.BlackUserError(seenMask, apiError, exposedException, response, null);
    }

    @Override
    public final void serialize(Encoder encoder, CafeError.BlackUserError value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The element writes happen in BlackUserError's routine, bracketed by the begin and end
        // structure calls here.
        CafeError.BlackUserError.write$Self$app(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
