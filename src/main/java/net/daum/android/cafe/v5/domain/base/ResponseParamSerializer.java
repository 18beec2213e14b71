/*
 * Converts CafeError.ResponseParam to and from a kotlinx.serialization structure of two optional
 * elements: blackImages, a list, and redirectUrl, a string. The list serializer comes lazily from
 * slot 0 of ResponseParam.serializers, and the string is read with the decoder's own string
 * method. deserialize tracks the elements it finds in a bit mask that it passes to the
 * ResponseParam constructor, and serialize delegates the writes to ResponseParam's own
 * write$Self$app. The BlackImageError and BlackUserError serializers use INSTANCE for their
 * response element.
 */
package net.daum.android.cafe.v5.domain.base;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ResponseParamSerializer implements GeneratedSerializer<CafeError.ResponseParam> {
    public static final int $stable = 0;
    /**
     * Shared singleton that the BlackImageError and BlackUserError serializers use as the plain,
     * non-nullable serializer for response.
     */
    public static final ResponseParamSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResponseParamSerializer responseParamSerializer = new ResponseParamSerializer();
        INSTANCE = responseParamSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.cafe.v5.domain.base.CafeError.ResponseParam", responseParamSerializer, 2);
        // Both elements are optional. The order of these calls makes blackImages index 0 and
        // redirectUrl index 1.
        generatedDescriptor.addElement("blackImages", true);
        generatedDescriptor.addElement("redirectUrl", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Neither child is wrapped as nullable, so an explicit null for blackImages or redirectUrl
        // is not accepted. The list serializer is taken from the lazy slot 0 of
        // ResponseParam.serializers.
        return new KSerializer[]{(KSerializer) CafeError.ResponseParam.serializers[0].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final CafeError.ResponseParam deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] $childSerializers = CafeError.ResponseParam.serializers;
        List blackImages;
        String redirectUrl;
        // bit mask of the fields that were present
        int seenMask;
        // Sequential mode reads the list and then the string in declaration order, and sets the
        // mask to 3.
        if (compositeDecoder.decodeSequentially()) {
            blackImages = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) $childSerializers[0].getValue(), null);
            redirectUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            boolean decoding = true;
            seenMask = 0;
            blackImages = null;
            redirectUrl = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The earlier list is passed as the previous value, so a repeated blackImages
                    // key is decoded with it available.
                    blackImages = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) $childSerializers[0].getValue(), blackImages);
                    seenMask |= 1;
                } else if (index == 1) {
                    // No previous value is passed for the string, so a repeated redirectUrl key
                    // replaces the earlier one.
                    redirectUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    // Example: input with only redirectUrl gives seenMask = 2, which leaves
                    // blackImages absent for the constructor.
                    seenMask |= 2;
                } else {
                    // An index beyond 1 raises an exception instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask passed here is what lets the constructor tell an omitted optional field from
        // one that was read.
        return new CafeError.ResponseParam(seenMask, blackImages, redirectUrl, null);
    }

    @Override
    public final void serialize(Encoder encoder, CafeError.ResponseParam value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // ResponseParam's own routine writes the list and the string inside the structure opened
        // here.
        CafeError.ResponseParam.write$Self$app(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
