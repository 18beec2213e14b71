/*
 * Turns a ValueSnapshot that holds an AES-CTR key and an HMAC key into serialized key data. It
 * builds the AES-CTR part from the IV size and raw key bytes, and builds the HMAC part from
 * parameters derived from the same primary settings and its own bytes. Both parts are nested in
 * one combined message, whose serialized form is then wrapped with its type URL, symmetric
 * material type, output prefix and code.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyFactory implements KeyManager2 {
    public static final AesCtrHmacAeadKeyFactory INSTANCE = new AesCtrHmacAeadKeyFactory();

    @Override
    public final KeyData createKey(KeyParams2 keyParams2, KeyFormat KeyFormat) throws GeneralSecurityException {
        // Any other KeyParams2 type fails here with a ClassCastException.
        ValueSnapshot key = (ValueSnapshot) keyParams2;

        {
            OutputPrefixType4 outputPrefixType4 = AesCtrHmacAeadSerialization.OUTPUT_PREFIX_TYPE;
            ValueBox8 keyBuilder = AesCtrHmacAeadKeyMessage.newBuilder();
            RequestConfigConfigBox8 aesKeyBuilder = AesCtrKeyMessage.newBuilder();
            AesCtrParamsBuilder paramsBuilder = AesCtrParamsMessage.newBuilder();
            paramsBuilder.setIvSize(key.getPrimaryAlias().getIvSize());
            aesKeyBuilder.withRequestConfig((AesCtrParamsMessage) paramsBuilder.zzbm());
            // The same KeyFormat argument is passed to toByteArray for both keys to get their raw
            // bytes.
            byte[] aesKeyBytes = key.getFirstValue().toByteArray(KeyFormat);
            aesKeyBuilder.withListener(zziei.zzt(aesKeyBytes, 0, aesKeyBytes.length));
            keyBuilder.addExtension((AesCtrKeyMessage) aesKeyBuilder.zzbm());

            AdRequestBuildbox circuitBreakerBox = HmacKeyMessage.newBuilder();
            // The HMAC parameters come from the same primary settings that supplied the IV size,
            // so both parts follow one configuration.
            circuitBreakerBox.addRequestOption(AesCtrHmacAeadSerialization.toHmacParams(key.getPrimaryAlias()));
            byte[] hmacKeyBytes = key.getSecondValue().toByteArray(KeyFormat);
            circuitBreakerBox.setSignal(zziei.zzt(hmacKeyBytes, 0, hmacKeyBytes.length));
            keyBuilder.addOption((HmacKeyMessage) circuitBreakerBox.zzbm());

            // The output prefix is derived from the variant of the primary settings, and getCode
            // supplies the final argument.
            return KeyTemplate.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", ((AesCtrHmacAeadKeyMessage) keyBuilder.zzbm()).zzaM(),
                    KeyMaterialType.SYMMETRIC, AesCtrHmacAeadSerialization.toOutputPrefixType(key.getPrimaryAlias().getVariant()), key.getCode());
        }
    }
}
