/*
 * Shared key parser: INSTANCE is the single instance, both class getters report PrimitiveKey, and
 * parseKey hands the key data and converter to PrimitiveSetBuilder, whose GeneralSecurityException
 * passes to the caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyManager implements KeyParser {
    public static final PrimitiveKeyManager INSTANCE = new PrimitiveKeyManager();
    /**
     * This is built once at class load from the KeyDeserializer2 singleton and the two key
     * classes.
     */
    public static final KeyPrimitiveFactory2 PRIMITIVE_SET = KeyPrimitiveFactory2.create(KeyDeserializer2.INSTANCE, PrimitiveKeyWrapper.class, PrimitiveKey.class);

    @Override
    public final Class getKeyClass() {
        return PrimitiveKey.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return PrimitiveKey.class;
    }

    @Override
    public final Object parseKey(KeyData3 keyDataVar, ValueConverter3 valueConverterVar) throws GeneralSecurityException {
        return PrimitiveSetBuilder.buildPrimitiveSet(keyDataVar, valueConverterVar);
    }
}
