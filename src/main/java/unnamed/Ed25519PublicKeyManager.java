/*
 * Turns an Ed25519 public key record into a ProtoKeyRecord. The raw key bytes are copied into an
 * Ed25519PublicKey proto builder, and the serialized proto is tagged with its type URL,
 * KeyMaterialKind.zzd, an output prefix built from keyContainer.zzf().zzc() and
 * keyContainer.zzb().
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public final class Ed25519PublicKeyManager implements KeyManager2 {
    public static final Ed25519PublicKeyManager INSTANCE = new Ed25519PublicKeyManager();

    @Override
    public final SerializedKey zza(KeyParams2 keyPair, KeyFormat keyFormat) throws GeneralSecurityException {
        Ed25519PublicKeyRecord keyContainer = (Ed25519PublicKeyRecord) keyPair;
        KeySerializerEntry serializer = Ed25519Serialization.publicKeySerializer;
        Ed25519PublicKeyProtoBuilder builder = Ed25519PublicKeyProto.zzd();
        byte[] bytes = keyContainer.zzd().zzc();
        builder.zza(zziei.zzt(bytes, 0, bytes.length));
        // The type URL names the Tink Ed25519PublicKey proto, so it must match the message built
        // above for the record to parse back.
        return ProtoKeyRecord.zza("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", ((Ed25519PublicKeyProto) builder.zzbm()).zzaM(), KeyMaterialKind.zzd, Ed25519Serialization.toOutputPrefix(keyContainer.zzf().zzc()), keyContainer.zzb());
    }
}
