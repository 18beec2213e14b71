/*
 * The static block runs registerAll once, when the class is first initialized. A
 * GeneralSecurityException becomes an ExceptionInInitializerError, so a failed registration leaves
 * the class unusable.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class CryptoRegistrar {
    static {
        int i = InitConstants.value;

        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The order is fixed: defaults, then the initializer, then AEAD and MAC, which always run.
     */
    public static void registerAll() throws GeneralSecurityException {
        KeyTypeRegistrar.registerDefaults();
        RegistrationInitializer.registerAll();
        AeadRegistrar.register(true);
        MacRegistrar.register(true);
        // The seven further registrars run only when isCompatible returns false.
        if (CompatibilityCheck.isCompatible()) {
        } else {
            SignatureRegistrar.register(true);
            VerifierRegistrar.register(true);
            StreamingRegistrar.register(true);
            PrfRegistrar.register(true);
            HpkeRegistrar.register(true);
            DeterministicRegistrar.register(true);
            JwtRegistrar.register(true);
        }
    }
}
