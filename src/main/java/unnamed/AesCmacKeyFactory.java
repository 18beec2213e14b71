/*
 * Creates a new AES-CMAC key record for a key request. It reads the requested key size and the key
 * bytes from the request's two configs and serializes an AesCmacKey message. It then wraps that
 * message in a key template with the type URL, the TINK variant, and the request's output prefix
 * and id.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public final class AesCmacKeyFactory implements KeyManager2 {
   public static final AesCmacKeyFactory INSTANCE = new AesCmacKeyFactory();
   
   @Override
   public final KeyData newKey(final KeyParams2 input, final KeyAccess access) throws GeneralSecurityException {
      // The cast throws ClassCastException for any other KeyParams2 type, so only RequestConfig
      // requests can be handled here.
      final RequestConfig config = (RequestConfig)input;
      final OutputPrefixType4 outputPrefixType = OutputPrefixTypes.DEFAULT;
      final AesCmacKeyBuilder builder = AesCmacKey.newBuilder();
      final PrimaryConfig primaryConfig = config.getPrimaryConfig();
      final ParamsBuilder paramsBuilder = DelegateBuilder.newBuilder();
      // The key size from the primary config becomes the limit on the params embedded in the key.
      paramsBuilder.withLimit(primaryConfig.getKeySize());
      builder.setTarget((DelegateBuilder)paramsBuilder.build());
      // Key bytes come from the secondary config's generator, and the whole buffer from offset 0
      // to its length is passed on.
      final byte[] buffer = config.getSecondaryConfig().generate(access);
      builder.setSource(zziei.zzt(buffer, 0, buffer.length));
      return KeyTemplate.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((AesCmacKey)builder.build()).toByteString(), KeyVariant.TINK, OutputPrefixTypes.fromPrimary(config.getPrimaryConfig().getOutputPrefix()), config.getOutputPrefixId());
   }
}
