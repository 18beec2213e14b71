/*
 * Registers key managers and primitive wrappers once, from the static initializer, when the class
 * is first initialized.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class RegistrationInitializer {
  public static void registerAll() throws GeneralSecurityException {
    AeadKeyManager keyManager = AeadKeyManager.INSTANCE;
    // Two wrappers and one key manager are registered first, then KeyManagerRegistrar.
    // ExtraKeyRegistrar runs only when switchProfile is not active.
    PrimitiveRegistry.getInstance().registerPrimitiveWrapper(AeadKeyManager.INSTANCE);
    PrimitiveRegistry.getInstance().registerKeyManager(AeadKeyManager.KEY_TYPE);
    PrimitiveRegistry.getInstance().registerPrimitiveWrapper(KeyTypeRegistration.INSTANCE);
    KeyManagerRegistrar.register(true);
    if (switchProfile.isActive()) {
      return;
    }
    ExtraKeyRegistrar.register(true);
  }

  static {
    int initValue = InitConstants.VALUE;
    try {
      RegistrationInitializer.registerAll();
    }
    catch (GeneralSecurityException e) {
      // Wrapping the checked exception makes class initialization fail, so later uses of this
      // class throw NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }
}
