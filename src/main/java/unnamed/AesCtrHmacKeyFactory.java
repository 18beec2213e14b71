/*
 * Turns AES-CTR-HMAC parameters into a serialized key template. The IV size and AES key size go
 * into an AES-CTR format, and the HMAC parameters and HMAC key size go into an HMAC format. Both
 * formats are combined, serialized and tagged with the Tink AES-CTR-HMAC AEAD type URL and with
 * the output prefix derived from the parameters' variant.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrHmacKeyFactory implements KeyManager3 {
    public static final AesCtrHmacKeyFactory INSTANCE = new AesCtrHmacKeyFactory();

    @Override // unnamed.KeyManager3
    public final SerializedParameters newKey(ProtoMessage6 protoMessage6) throws GeneralSecurityException {
        // Any other parameter type fails here with a ClassCastException rather than a
        // GeneralSecurityException.
        AesCtrHmacParams params = (AesCtrHmacParams) protoMessage6;
        VariantMapping variantMapping = AesCtrHmacSupport.VARIANT_MAPPING;
        OutputPrefixType4 outputPrefix = AesCtrHmacSupport.toOutputPrefix(params.getVariant());
        CombinedKeyFormatBuilder formatBuilder = CombinedKeyFormat.newBuilder();
        AesCtrFormatBuilder aesBuilder = AesCtrFormat.newBuilder();
        CtrParamsBuilder ctrParamsBuilder = CtrParams.newBuilder();
        ctrParamsBuilder.setIvSize(params.getIvSize());
        aesBuilder.setParams((CtrParams) ctrParamsBuilder.build());
        aesBuilder.setKeySize(params.getAesKeySize());
        formatBuilder.setAesCtrFormat((AesCtrFormat) aesBuilder.build());
        HmacFormatBuilder hmacBuilder = HmacFormat.newBuilder();
        hmacBuilder.setParams(AesCtrHmacSupport.toHmacParams(params));
        hmacBuilder.setKeySize(params.getHmacKeySize());
        formatBuilder.setHmacFormat((HmacFormat) hmacBuilder.build());
        return KeyDataCreator.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", outputPrefix, ((CombinedKeyFormat) formatBuilder.build()).toByteString());
    }
}
