/*
 * Describes a key parser whose primitive and key classes are both CryptoKey. Parsing passes the
 * serialized key and access token to PrimitiveSetFactory.buildPrimitiveSet, whose
 * GeneralSecurityException propagates to the caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTypeRegistration implements PrimitiveKeyParser {
    public static final KeyTypeRegistration INSTANCE = new KeyTypeRegistration();

    @Override
    public final Class getPrimitiveClass() {
        return CryptoKey.class;
    }

    @Override
    public final Class getKeyClass() {
        return CryptoKey.class;
    }

    @Override
    public final Object parseKey(SerializedKey serializedKey, KeyAccessToken accessToken) throws GeneralSecurityException {
        return PrimitiveSetFactory.buildPrimitiveSet(serializedKey, accessToken);
    }
}
