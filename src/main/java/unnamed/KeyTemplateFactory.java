/*
 * Supplies AES-CTR-with-HMAC key parameters through a shared singleton. Each get() builds a new
 * parameters object.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory
implements KeyTemplateSupplier {
 public static final KeyTemplateFactory INSTANCE = new KeyTemplateFactory();

 @Override
 public final Object get() throws GeneralSecurityException {
  return createTemplate();
 }

 public final Object createTemplate() throws GeneralSecurityException {
  KeyManagerComponent component = AesCtrHmacKeyManager.COMPONENT;
  AesCtrHmacParametersBuilder builder = new AesCtrHmacParametersBuilder();
  // All sizes are in bytes: a 16-byte (128-bit) AES key, a 32-byte HMAC key using SHA-256, a
  // 16-byte tag and a 16-byte IV.
  builder.setAesKeySizeBytes(16);
  builder.setHmacKeySizeBytes(32);
  builder.setTagSizeBytes(16);
  builder.setIvSizeBytes(16);
  builder.setHashType(HashType.SHA256);
  builder.setVariant(Variant.TINK);
  return builder.build();
 }
}
