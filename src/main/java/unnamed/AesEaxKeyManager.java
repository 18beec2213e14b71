/*
 * Serializes an AES-EAX key object into a proto-based serialized key. The IV size goes into the
 * params and the raw key bytes into the key value. The result is tagged with the Tink AES-EAX type
 * URL, the symmetric key-material type, an output prefix type mapped from the key's variant, and
 * the key's id requirement.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager implements KeySerializerFunction {
    @Override
    public final SerializedKey serializeKey(KeyObject key, KeyAccessToken access) throws GeneralSecurityException {
        // Any key that is not an AesEaxKeyObject fails this cast with ClassCastException.
        AesEaxKeyObject aesEaxKey = (AesEaxKeyObject) key;
        ByteSequence typeUrlBytes = AesEaxSerialization.TYPE_URL_BYTES;
        AesEaxKeyProtoBuilder builder = AesEaxKeyProto.newBuilder();
        AesEaxParams params = aesEaxKey.getParameters();
        IntOptionBuilder optionBuilder = Options.newBuilder();
        optionBuilder.setIvSize(params.getIvSizeBytes());
        builder.setParams((Options) optionBuilder.build());
        // The raw bytes are read only through the access token, then copied whole, from offset 0
        // to the full length.
        byte[] keyBytes = aesEaxKey.getKeyBytes().toByteArray(access);
        builder.setKeyValue(zziei.zzt(keyBytes, 0, keyBytes.length));
        return SerializedKeys.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((AesEaxKeyProto) builder.build()).toByteString(), KeyVariant.SYMMETRIC, AesEaxSerialization.toOutputPrefixType(aesEaxKey.getParameters().getVariant()), aesEaxKey.getIdRequirement());
    }

    /**
     * Shared stateless instance.
     */
    public static final AesEaxKeyManager instance = new AesEaxKeyManager();
}
