/*
 * Singleton key manager that serializes an EC public key bundle into key data for the ECDSA public
 * key type URL. The data is marked asymmetric public, with an output prefix from the parameters'
 * variant and the bundle's ID requirement.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class EcdsaPublicKeyFactory implements KeyManager2 {
    public static final EcdsaPublicKeyFactory INSTANCE = new EcdsaPublicKeyFactory();

    public EcdsaPublicKeyFactory() {
    }

    @Override
    public final juq newKeyData(KeyParams2 keyParams2, KeyFormat keyFormat) throws GeneralSecurityException {
        // Any parameter object that is not an EcKeyBundle throws ClassCastException here.
        EcKeyBundle ecKeyBundle = (EcKeyBundle) keyParams2;
        return guq.zza("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", EcdsaHelper.toProto(ecKeyBundle).toByteString(), KeyMaterialType.ASYMMETRIC_PUBLIC, EcdsaHelper.toOutputPrefix(ecKeyBundle.getEcParameters().getVariant()), ecKeyBundle.getIdRequirement());
    }
}
