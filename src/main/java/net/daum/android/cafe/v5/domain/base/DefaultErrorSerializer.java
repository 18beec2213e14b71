/*
 * Converts CafeError.DefaultError to and from a kotlinx.serialization structure of two optional
 * elements, apiError and exposedException. apiError is handled by ApiErrorSerializer.INSTANCE and
 * exposedException by ExposedExceptionSerializer.INSTANCE, wrapped as nullable. deserialize
 * records each element it finds in a two-bit mask and hands that mask to the DefaultError
 * constructor, while serialize delegates the element writes to DefaultError's own write$Self$app.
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

public final class DefaultErrorSerializer implements GeneratedSerializer<CafeError.DefaultError> {
    public static final int $stable = 0;
    public static final DefaultErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DefaultErrorSerializer defaultErrorSerializer = new DefaultErrorSerializer();
        INSTANCE = defaultErrorSerializer;
        // The count of 2 must match the two addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.cafe.v5.domain.base.CafeError.DefaultError", defaultErrorSerializer, 2);
        // Both elements are optional here, unlike the required apiError of BlackImageError and
        // BlackUserError. The call order sets apiError to index 0 and exposedException to index 1.
        generatedDescriptor.addElement("apiError", true);
        generatedDescriptor.addElement("exposedException", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // apiError is not wrapped as nullable even though it is optional, so an explicit null for
        // it is not accepted.
        return new KSerializer[]{ApiErrorSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ExposedExceptionSerializer.INSTANCE)};
    }

    @Override
    public final CafeError.DefaultError deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        CafeError.ApiError apiError;
        CafeError.ExposedException exposedException;
        // bit mask of the fields that were present
        int seenMask;
        // In sequential mode both elements are read in order and the mask is set to 3 (binary 11).
        if (compositeDecoder.decodeSequentially()) {
            apiError = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ApiErrorSerializer.INSTANCE, null);
            exposedException = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ExposedExceptionSerializer.INSTANCE, null);
            seenMask = 3;
        } else {
            boolean decoding = true;
            seenMask = 0;
            apiError = null;
            exposedException = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The previous apiError is handed back to the decoder in case the key appears
                    // twice.
                    apiError = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ApiErrorSerializer.INSTANCE, apiError);
                    seenMask |= 1;
                } else if (index == 1) {
                    exposedException = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ExposedExceptionSerializer.INSTANCE, exposedException);
                    // Example: input containing only exposedException leaves seenMask = 2, which
                    // tells the constructor that apiError was absent.
                    seenMask |= 2;
                } else {
                    // Indices other than 0 and 1 are rejected with an exception.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Values and mask go to the constructor together, so the mask must reflect exactly which
        // fields were read.
        return new CafeError.DefaultError(seenMask, apiError, exposedException, null);
    }

    @Override
    public final void serialize(Encoder encoder, CafeError.DefaultError value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // DefaultError's own routine writes the elements inside the structure opened here.
        CafeError.DefaultError.write$Self$app(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
