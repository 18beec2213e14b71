package net.daum.mf.login.api;

import unnamed.Checks;
import unnamed.Decoder;
import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.Encoder4;
import unnamed.GenericSerializer;
import unnamed.GenericSerializerDefaults;
import unnamed.JsonSerializer;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorBuilder;
import unnamed.StringSerializer;

/**
 * Serializer for LoginNoticeResponse, which has a single string element, noticePageUrl, at index
 * 0.
 */
public final class LoginNoticeResponseSerializer implements GenericSerializer {
    public static final LoginNoticeResponseSerializer INSTANCE = new LoginNoticeResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("net.daum.mf.login.api.DaumLoginApi.LoginNoticeResponse", INSTANCE, 1);
        // Marked as not optional. Whether it was present is passed on to the response constructor
        // through the seen mask.
        builder.addElement("noticePageUrl", false);
        descriptor = builder;
    }

    @Override
    public final JsonSerializer[] childSerializers() {
        return new JsonSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public JsonSerializer[] typeParametersSerializers() {
        return GenericSerializerDefaults.typeParametersSerializers(this);
    }

    @Override
    public final DaumLoginApi.LoginNoticeResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LoginNoticeResponseSerializer.descriptor;
        Decoder2 structure = decoder.beginStructure(descriptor);

        boolean decodeSequentially = structure.decodeSequentially();
        String noticePageUrl = null;
        // Presence bit mask, where bit 0 stands for noticePageUrl. It stays 0 when the element
        // never appears.
        int seen1 = 0;
        if (decodeSequentially) {
            // In sequential mode the format supplies elements in descriptor order, so the only
            // element is read without looking up its index.
            noticePageUrl = structure.decodeStringElement(descriptor, 0);
            seen1 = 1;
        } else {
            boolean isDecoding = true;

            while (isDecoding) {
                int index = structure.decodeElementIndex(descriptor);
                // -1 marks the end of the structure.
                if (index == -1) {
                    isDecoding = false;
                } else {
                    // Any index other than 0 is unknown for this one-element descriptor.
                    if (index != 0) {
                        Checks.throwUnknownField(index);
                        return null;
                    }

                    // A repeated key overwrites the earlier value.
                    noticePageUrl = structure.decodeStringElement(descriptor, 0);
                    seen1 = 1;

                }
            }
        }
        structure.endStructure(descriptor);

        return new DaumLoginApi.LoginNoticeResponse(seen1, noticePageUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder2 encoder, Object value) {
        serialize(encoder, (DaumLoginApi.LoginNoticeResponse) value);
    }

    public final void serialize(Encoder2 encoder, DaumLoginApi.LoginNoticeResponse value) {
        SerialDescriptor descriptor = LoginNoticeResponseSerializer.descriptor;
        Encoder4 output = encoder.beginStructure(descriptor);

        DaumLoginApi.LoginNoticeResponse.write$Self$daum_login_sdk_core_release(value, output, descriptor);
        output.endStructure(descriptor);
    }
}
