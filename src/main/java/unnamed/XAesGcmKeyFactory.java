/*
 * Creates an X-AES-GCM key template from a key format. It puts the key bytes and a built config
 * message carrying the parameters' size into a key proto, then serializes it. It maps the format's
 * variant to an output prefix and wraps the result under the key type URL as symmetric key
 * material with the format's key id.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public final class XAesGcmKeyFactory implements KeyManager2 {
  public static final XAesGcmKeyFactory INSTANCE = new XAesGcmKeyFactory();

  @Override
  public final KeyData createKey(KeyParams2 format, KeyFormat outputPrefixType)
      throws GeneralSecurityException {
    Message2 keyFormat = (Message2) format;
    OutputPrefixType4 registry = XAesGcmRegistration.xAesGcmKeyTypeRegistry;
    RequestBuilder3 builder = KeyProto.newBuilder();
    byte[] keyValue =
        keyFormat.getKeyBytes().toByteArray(outputPrefixType);
    builder.setSourceError(zziei.zzt(keyValue, 0, keyValue.length));

    ParamsBuilder versionBuilder = ConfigMessage5.newBuilder();
    versionBuilder.setParameter(keyFormat.getParameters().getSize());
    builder.setListener((ConfigMessage5) versionBuilder.build());
    zziei key = ((KeyProto) builder.build()).toByteString();
    KeyParams outputPrefix;
    Variant variant = keyFormat.getParameters().getVariant();
    // Only the TINK and RAW variants map to a prefix; any other variant aborts with
    // GeneralSecurityException before a template is created.
    if (variant == Variant.TINK) {
      outputPrefix = KeyParams.TINK;
    } else if (variant == Variant.RAW) {
      outputPrefix = KeyParams.RAW;
    } else {
      throw new GeneralSecurityException("Unable to serialize variant: " + variant.toString());
    }
      return KeyTemplate.create(
        "type.googleapis.com/google.crypto.tink.XAesGcmKey", key, KeyMaterialType.SYMMETRIC, outputPrefix, keyFormat.getKeyId());
  }
}
