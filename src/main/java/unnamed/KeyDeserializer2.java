/*
 * Stateless singleton that parses a key by casting it to PrimitiveKeyWrapper and delegating to
 * KeyParsers.fromKey.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyDeserializer2 implements GeneralSecurityFunction {
    public static final KeyDeserializer2 INSTANCE = new KeyDeserializer2();

    @Override
    public final Object apply(CryptoKey key) throws GeneralSecurityException {
        return KeyParsers.fromKey((PrimitiveKeyWrapper) key);
    }
}
