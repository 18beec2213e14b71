/*
 * Converts AES-GCM-SIV key parameters into a serialized key record. The raw key bytes, read with
 * the supplied key format, go into a key message, and its byte string is stored under the
 * AesGcmSivKey type URL as a symmetric key.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyManager implements KeyManager2 {

    public static final AesGcmSivKeyManager INSTANCE = new AesGcmSivKeyManager();

    public AesGcmSivKeyManager() {
    }

    @Override
    public final KeyRecord serializeKey(KeyParams2 parameters, KeyFormat keyFormat) throws GeneralSecurityException {
        // The cast throws ClassCastException for any parameters that are not a RequestDescriptor.
        RequestDescriptor parameters2 = (RequestDescriptor) parameters;
        OutputPrefixType4 prefixType = AesGcmSivSerialization.PREFIX_TYPE;
        KeyBuilder builder = AesGcmSivKeyMessage.newBuilder();
        byte[] keyBytes = parameters2.getKeyBytes().toByteArray(keyFormat);
        builder.setKeyValue(zziei.zzt(keyBytes, 0, keyBytes.length));
        // The output prefix is derived from the parameters' variant, and the id requirement is
        // passed through unchanged.
        return KeyRecordFactory.create("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((AesGcmSivKeyMessage) builder.build()).toByteString(), KeyVariant.SYMMETRIC, AesGcmSivSerialization.toOutputPrefix(parameters2.getParameters().getVariant()), parameters2.getIdRequirement());
    }
}
