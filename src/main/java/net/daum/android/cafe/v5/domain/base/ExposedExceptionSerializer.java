/*
 * Converts CafeError.ExposedException to and from a kotlinx.serialization structure of two
 * required string elements, message and stackTrace. It is used as the nested serializer for the
 * exposedException element of the BlackImageError, BlackUserError and DefaultError serializers.
 * deserialize reads the two strings, notes each one in a bit mask, and passes the mask to the
 * ExposedException constructor. serialize brackets ExposedException's own write$Self$app with the
 * begin and end structure calls.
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
import kotlinx.serialization.internal.StringSerializer;

public final class ExposedExceptionSerializer implements GeneratedSerializer<CafeError.ExposedException> {
    public static final int $stable = 0;
    /**
     * Shared singleton, used in nullable form by the other serializers in this package for their
     * exposedException element.
     */
    public static final ExposedExceptionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ExposedExceptionSerializer exposedExceptionSerializer = new ExposedExceptionSerializer();
        INSTANCE = exposedExceptionSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.cafe.v5.domain.base.CafeError.ExposedException", exposedExceptionSerializer, 2);
        // Both elements are marked required. The call order makes message index 0 and stackTrace
        // index 1.
        generatedDescriptor.addElement("message", false);
        generatedDescriptor.addElement("stackTrace", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are non-null strings, so one StringSerializer instance serves both slots.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final CafeError.ExposedException deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String message;
        String stackTrace;
        // bit mask of the fields that were present
        int seenMask;
        // Sequential mode reads message and then stackTrace directly as strings, and sets the mask
        // to 3.
        if (compositeDecoder.decodeSequentially()) {
            message = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            stackTrace = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            boolean decoding = true;
            seenMask = 0;
            message = null;
            stackTrace = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // decodeStringElement takes no previous value, so a repeated message key
                    // simply replaces the earlier string.
                    message = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    stackTrace = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    // Example: if only message arrives, seenMask stays at 1 and stackTrace is
                    // still null when the constructor is called.
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 ends decoding with an exception.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which of the two required strings were actually present.
        return new CafeError.ExposedException(seenMask, message, stackTrace, null);
    }

    @Override
    public final void serialize(Encoder encoder, CafeError.ExposedException value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // ExposedException's own routine writes both strings between the begin and end structure
        // calls.
        CafeError.ExposedException.write$Self$app(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
