/*
 * Singleton key factory that reports CryptoPrimitive as both its primitive and key class, and
 * builds primitive sets from key input through KeysetPrimitives.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyManager implements KeyPrimitiveFactory {
  public static final AeadKeyManager INSTANCE = new AeadKeyManager();

  /**
   * Built once from the AEAD key template, the wrapper class and the primitive class.
   */
  public static final KeyTypeRegistry KEY_TYPE =
      KeyTypeRegistry.create(
          AeadKeyFormats.KEY_TEMPLATE, PrimitiveKeyWrapper.class, CryptoPrimitive.class);

  @Override
  public Class getPrimitiveClass() {
    return CryptoPrimitive.class;
  }

  @Override
  public Class getKeyClass() {
    return CryptoPrimitive.class;
  }

  @Override
  public Object parseKey(KeyInput keyInput, KeyContext keyContext)
      throws GeneralSecurityException {
    return KeysetPrimitives.buildPrimitiveSet(keyInput, keyContext);
  }
}
