/*
 * Registers cryptographic key templates, primitive wrappers, key managers and several primitive
 * families when the class loads.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class CryptoConfigRegistrar {
    static {
        int initFlag = InitConstants.INIT_FLAG;
        try {
            CryptoConfigRegistrar.registerAll();
        }
        catch(GeneralSecurityException e) {
            // A registration failure becomes an ExceptionInInitializerError, so the class cannot
            // load.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        KeyTemplateRegistrar.registerWithRegistry();
        PrimitiveKeyManager instance = PrimitiveKeyManager.INSTANCE;
        PrimitiveRegistry.getInstance().registerPrimitiveWrapper(PrimitiveKeyManager.INSTANCE);
        PrimitiveRegistry.getInstance().registerKeyManager(PrimitiveKeyManager.PRIMITIVE_SET);
        AeadRegistration.register(true);
        StreamingAeadRegistration.register(true);
        HybridRegistration.register(true);
        // PRF registration runs last, and only when the compatibility check returns false.
        if(CompatibilityCheck.isCompatible()) {
            return;
        }
        PrfRegistration.register(true);
    }
}
