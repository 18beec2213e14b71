/*
 * Accepts a key only when its primary config is exactly 32 bytes; for any other size it logs a
 * message and returns null, and otherwise it builds the result through AesCmacFactory.create.
 */
package unnamed;

public final class AesCmacKeyValidator implements GeneralSecurityFunction {
  public static final AesCmacKeyValidator INSTANCE =
      new AesCmacKeyValidator();

  @Override
  public final Object apply(KeyParams2 key) {
    // Throws ClassCastException if the key is not a RequestConfig.
    RequestConfig keyProto = (RequestConfig) key;
    RegistryEntry entry = AesCmacSetup.entry;
    if (keyProto.getPrimaryConfig().size() != 32) {
      AdLog.i("AesCmacKey size wrong, must be 32 bytes");
      return null;
    }
    return AesCmacFactory.create(keyProto);
  }
}
