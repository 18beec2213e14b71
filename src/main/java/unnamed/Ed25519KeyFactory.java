/*
 * Turns an Ed25519 private-key proto into Tink KeyData. It serializes the key value, tags the
 * result with the Ed25519 private-key type URL and takes the key material type from the default
 * key type config.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class Ed25519KeyFactory implements KeyManager3 {
    public static final Ed25519KeyFactory INSTANCE = new Ed25519KeyFactory();

    @Override
    public final KeyData createKeyData(ProtoMessage6 key) throws GeneralSecurityException {
        // Any key that is not an Ed25519PrivateKeyProto fails here with a ClassCastException.
        Ed25519PrivateKeyProto privateKey = (Ed25519PrivateKeyProto) key;
        OutputPrefixType4 outputPrefixType = Ed25519KeySerializer.OUTPUT_PREFIX_TYPE;
        return KeyDataCreator.create("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", Ed25519KeySerializer.serialize(privateKey.getKeyValue()), KeyTypeConfig.getDefaultInstance().getKeyMaterialType());
    }
}
