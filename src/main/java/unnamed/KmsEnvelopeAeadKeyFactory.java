/*
 * Stateless singleton that turns a KMS envelope AEAD key into KeyData tagged with that key's Tink
 * type URL.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyFactory implements KeyManager3 {
    public static final KmsEnvelopeAeadKeyFactory INSTANCE = new KmsEnvelopeAeadKeyFactory();

    @Override
    public final KeyData createKey(ProtoMessage6 protoMessage6) throws GeneralSecurityException {
        // The argument must be a KmsEnvelopeKey, or the cast throws.
        KmsEnvelopeKey key = (KmsEnvelopeKey) protoMessage6;
        KeySerializer serializer = KmsEnvelopeAeadKeySerializer.SERIALIZER;
        // The parameters and the key are serialized separately, and the key is passed as a
        // ByteString.
        return KeyDataCreator.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", KmsEnvelopeAeadKeySerializer.serializeParameters(key.getParameters()), KmsEnvelopeAeadKeySerializer.serializeKey(key).toByteString());
    }
}
