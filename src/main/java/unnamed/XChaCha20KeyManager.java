/*
 * Singleton key manager that generates an XChaCha20-Poly1305 key and wraps it as a Tink key
 * record. createKeyData asks the params' key creator for raw bytes and stores them in a key-format
 * message. It serializes that message and tags it with the Tink type URL, a default variant, a
 * prefix type derived from the params' encoding, and the params' version.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public final class XChaCha20KeyManager implements KeyManager2 {
    public static final XChaCha20KeyManager INSTANCE = new XChaCha20KeyManager();

    @Override // unnamed.KeyManager2
    public final SerializedKey createKeyData(KeyParams2 keyParams, KeyFormat keyFormat) throws GeneralSecurityException {
        // Params must be XChaCha20Params, or the cast throws ClassCastException.
        XChaCha20Params xChaCha20Params = (XChaCha20Params) keyParams;
        ByteSequence emptyBytes = KeyUtil.EMPTY_BYTE_ARRAY;
        AdRequestBuilder3 builder = XChaCha20KeyFormat.newBuilder();
        byte[] keyBytes = xChaCha20Params.getKeyCreator().createKey(keyFormat);
        builder.setKeyValue(zziei.zzt(keyBytes, 0, keyBytes.length));
        return KeyRecord.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((XChaCha20KeyFormat) builder.build()).toByteString(), KeyVariant.DEFAULT_VARIANT, KeyUtil.toPrefixType(xChaCha20Params.getEncoding().getValue()), xChaCha20Params.getVersion());
    }
}
