/*
 * Serializes an RSA-SSA-PSS public key for Tink. The key is converted to proto bytes and packed
 * with its type URL, the TINK variant, its hash type and its modulus.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class RsaSsaPssPublicKeyManager implements KeyManager2 {
    public static final RsaSsaPssPublicKeyManager INSTANCE = new RsaSsaPssPublicKeyManager();

    @Override
    public final KeyData createPublicKeyData(KeyParams2 keyParams, KeyFormat keyTemplate) throws GeneralSecurityException {
        // keyParams must be an RsaPublicKey. keyTemplate is not read.
        RsaPublicKey rsaPublicKey = (RsaPublicKey) keyParams;

        return KeyTemplate.create("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey", RsaSsaPssUtil.toProto(rsaPublicKey).toByteString(), KeyVariant.TINK, RsaSsaPssUtil.hashType(rsaPublicKey.getParams().getSigHash()), rsaPublicKey.getN());
    }
}
