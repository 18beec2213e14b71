/*
 * Builds RSA-PSS parameters on each get call from one shared instance. It uses the default hash
 * for both the signature and MGF1, a 32-byte salt, a 3072-bit modulus, the default public exponent
 * and the default variant.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

public final class RsaPssKeyTemplate implements KeyTemplateSupplier {
  public static final RsaPssKeyTemplate INSTANCE = new RsaPssKeyTemplate();

  @Override
  public final Object get() throws GeneralSecurityException {
    SignatureConfigEntry config = SignatureConfig.ENTRY;
    BigInteger exponent = RsaDefaults.PUBLIC_EXPONENT;
    RsaPssParametersBuilder builder = new RsaPssParametersBuilder();
    PssHashType hashType = PssHashType.DEFAULT;
    builder.setSignatureHash(hashType);
    builder.setMgf1Hash(hashType);
    builder.setSaltLengthBytes(32);
    builder.setModulusSizeBits(3072);
    builder.setPublicExponent(RsaDefaults.PUBLIC_EXPONENT);
    builder.setVariant(PssVariant.DEFAULT);
    return builder.build();
  }
}
