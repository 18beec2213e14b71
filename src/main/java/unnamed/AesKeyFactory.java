/*
 * Generates fresh AES keys from a parameters message. create casts the message to AesKeyParameters
 * and raises a security exception unless the primary key size is 16 or 32 bytes. Otherwise it
 * fills a builder with the parameters, the ID requirement and two independently generated random
 * byte arrays.
 */
package unnamed;

public final class AesKeyFactory implements KeyFactory {
   public static final AesKeyFactory INSTANCE = new AesKeyFactory();

   @Override
   public final KeyParams2 create(ProtoMessage6 message, Integer idRequirement) {
      AesKeyParameters parameters = (AesKeyParameters)message;
      KeyTypeDescriptor descriptor = AesKeyTypes.DESCRIPTOR;
      if (parameters.getKeySizeBytes() != 16 && parameters.getKeySizeBytes() != 32) {
         AdLog.throwSecurityException("AES key size must be 16 or 32 bytes");
         return null;
      } else {
         AesKeyBuilder builder = new AesKeyBuilder();
         builder.setParameters(parameters);
         builder.setIdRequirement(idRequirement);
         builder.setKeyBytes(SecondaryConfig.randomBytes(parameters.getKeySizeBytes()));
         builder.setSecondaryKeyBytes(SecondaryConfig.randomBytes(parameters.getSecondaryKeySizeBytes()));
         return builder.build();
      }
   }
}
