/*
 * Serializes a SubState private key into KeyData. The key's variant is mapped to key params, its
 * parameters are parsed into a params proto, and its flags and key bytes are copied into a private
 * key proto. The proto's bytes are then wrapped under the RsaSsaPkcs1PrivateKey type URL. The
 * shared INSTANCE holds no state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhtl;
import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public final class RsaSsaPkcs1PrivateKeyFactory implements KeyManager3 {
    public static final RsaSsaPkcs1PrivateKeyFactory INSTANCE = new RsaSsaPkcs1PrivateKeyFactory();

    @Override // unnamed.KeyManager3
    public final KeyData serializeKey(ProtoMessage6 protoMessage6) throws GeneralSecurityException {
        // Any message that is not a SubState makes this cast throw ClassCastException.
        SubState subState = (SubState) protoMessage6;
        OutputPrefixType4 outputPrefixType4 = RsaSsaPkcs1Constants.KEY_CLASS;
        KeyParams keyParams = RsaSsaPkcs1Constants.toKeyParams(subState.getVariant());
        ProtoBuilder4 privateKeyBuilder = PrivateKeyProto.newBuilder();
        ProtoBuilder8 paramsBuilder = ParamsProto.newBuilder();
        paramsBuilder.withRequest((zzhtl) RsaSsaPkcs1Constants.PARAMS_PARSER.parse(subState.getParameters()));
        privateKeyBuilder.setOptions((ParamsProto) paramsBuilder.build());
        privateKeyBuilder.setFlags(subState.getFlags());
        // The converted key bytes are passed whole, from offset 0 to their full length.
        byte[] keyBytes = ByteConverter.toBytes(subState.getKeyBytes());
        privateKeyBuilder.setKeyset(zziei.zzt(keyBytes, 0, keyBytes.length));
        return KeyDataCreator.create("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey", keyParams, ((PrivateKeyProto) privateKeyBuilder.build()).toByteString());
    }
}
