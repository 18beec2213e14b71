/*
 * Creates AEAD primitives from a key with the default key creators, but only when Decryptor is
 * requested; any other class is logged and yields null.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadPrimitiveFactory implements PrimitiveConfiguration {
    @Override
    public final Object createPrimitive(CryptoKey key, Class cls) throws GeneralSecurityException {
        if (cls == Decryptor.class) {
            return cls.cast(AeadPrimitives.createPrimitive(key, AeadKeyCreators.DEFAULT));
        }
        AdLog.i("AeadConfigurationV1 can only create AEADs");
        return null;
    }
}
