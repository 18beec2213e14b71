/*
 * Kotlin serialization serializer for DaumLoginApi.LoginNoticeResponse, a structure with a single
 * string element, noticePageUrl, at index 0. The static descriptor names the class and declares
 * its one required element. deserialize reads that element either sequentially or by looping over
 * element indices. serialize hands the writing to the response class's
 * write$Self$daum_login_sdk_core_release. The seen1 bit mask passed to the response constructor is
 * 1 when the element was read and 0 otherwise.
 */
package net.daum.mf.login.api;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LoginNoticeResponseSerializer implements GeneratedSerializer {
    public static final LoginNoticeResponseSerializer INSTANCE = new LoginNoticeResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument, 1, is the element count and matches the single addElement call
        // below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.daum.mf.login.api.DaumLoginApi.LoginNoticeResponse", INSTANCE, 1);
        // false marks the element as not optional.
        builder.addElement("noticePageUrl", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final DaumLoginApi.LoginNoticeResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LoginNoticeResponseSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);

        // A decoder that reads sequentially supplies elements in declaration order without
        // indices, so the one element is read directly.
        boolean decodeSequentially = structure.decodeSequentially();
        String noticePageUrl = null;
        int seen1 = 0;
        if (decodeSequentially) {
            noticePageUrl = structure.decodeStringElement(descriptor, 0);
            seen1 = 1;
        } else {
            boolean isDecoding = true;

            while (isDecoding) {
                int index = structure.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the input has no
                // more elements.
                if (index == -1) {
                    isDecoding = false;
                } else {
                    // Any index other than 0 refers to an element this descriptor does not
                    // declare.
                    if (index != 0) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }

                    noticePageUrl = structure.decodeStringElement(descriptor, 0);
                    seen1 = 1;

                }
            }
        }
        structure.endStructure(descriptor);

        // seen1 tells the constructor whether noticePageUrl was present in the input.
        return new DaumLoginApi.LoginNoticeResponse(seen1, noticePageUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped interface method; a value of any other type fails the cast.
        serialize(encoder, (DaumLoginApi.LoginNoticeResponse) value);
    }

    public final void serialize(Encoder encoder, DaumLoginApi.LoginNoticeResponse value) {
        SerialDescriptor descriptor = LoginNoticeResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        DaumLoginApi.LoginNoticeResponse.write$Self$daum_login_sdk_core_release(value, output, descriptor);
        output.endStructure(descriptor);
    }
}
