/*
 * Singleton key manager that turns an ECDSA key-format message into key data tagged with the Tink
 * EcdsaPrivateKey type URL. Key parameters come from format.zzf() and the key value from the whole
 * format.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class EcdsaPrivateKeyFactory implements KeyManager3 {

    public static final EcdsaPrivateKeyFactory INSTANCE = new EcdsaPrivateKeyFactory();

    @Override
    public final juq newKeyData(ProtoMessage6 PM6) throws GeneralSecurityException {
        // The argument must be a u1r; any other message type throws ClassCastException.
        u1r format = (u1r) PM6;
        OutputPrefixType4 outputPrefixType = EcdsaHelper.outputPrefixType;
        KeyParams keyParams = EcdsaHelper.toKeyParams(format.zzf());
        KeyBuilder keyBuilder = ryq.zzc();
        keyBuilder.setValue(EcdsaHelper.keyValue(format));
        return KeyDataCreator.create("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", keyParams, ((ryq) keyBuilder.zzbm()).zzaM());
    }
}
