/*
 * Primitive wrapper definition for Primitive, with a static helper that registers it along with a
 * key manager entry. registerWithRegistry adds the shared INSTANCE as a wrapper and then
 * KEY_TEMPLATE as a key manager, and any GeneralSecurityException propagates to the caller. Keyset
 * parsing is delegated to KeyTemplateParser.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateRegistrar implements WrapperDefinition {
    public static final KeyTemplateRegistrar INSTANCE = new KeyTemplateRegistrar();
    /**
     * Ties KeyFormat to PrimitiveKeyWrapper and Primitive for the key manager registration.
     */
    public static final KeyManagerEntry KEY_TEMPLATE =
            KeyManagerEntry.create(
                    KeyFormat.INSTANCE,
                    PrimitiveKeyWrapper.class,
                    Primitive.class);

    public static void registerWithRegistry() throws GeneralSecurityException {
        WrapperRegistry.getInstance().registerPrimitiveWrapper(INSTANCE);
        WrapperRegistry.getInstance().registerKeyManager(KEY_TEMPLATE);
    }

    @Override
    public final Class<Primitive> getPrimitiveClass() {
        return Primitive.class;
    }

    @Override
    public final Class<Primitive> getKeyClass() {
        return Primitive.class;
    }

    @Override
    public final Object parseKey(KeyCollection keyset, Options options) throws GeneralSecurityException {
        return KeyTemplateParser.parse(keyset, options);
    }
}
