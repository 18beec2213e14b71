/*
 * Builds an ECDSA signing object from key data. It converts the signature encoding, hash type and
 * curve through the EcdsaProtoFields converters, and resolves the curve into an ECParameterSpec.
 * It then rebuilds the private key through an "EC" KeyFactory. The signer is returned only when
 * the FIPS compatibility check passes. Otherwise the error is reported and null is returned, so
 * callers must handle null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziaz;
import com.google.android.gms.internal.ads.zziba;
import com.google.android.gms.internal.ads.zzibq;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

public final class EcdsaSignerFactory implements ByteTransform {

    public static ByteTransform createEcdsaSigner(KeyParameters keyData) throws GeneralSecurityException {
        Provider provider = ProviderUtil.getProvider();
        zzibq encoding = (zzibq) EcdsaProtoFields.encoding.convert(keyData.getParameters().getSignatureEncoding());
        zziba hashType = (zziba) EcdsaProtoFields.hashType.convert(keyData.getParameters().getHashType());
        ECParameterSpec params = CurveSpecs.getCurveSpec(
                (zziaz) EcdsaProtoFields.curve.convert(keyData.getParameters().getCurveType()));

        // The private scalar is converted to a BigInteger with the shared defaults and paired with
        // the curve parameters.
        ECPrivateKeySpec keySpec =
                new ECPrivateKeySpec(keyData.getPrivateValue().toBigInteger(DefaultsProvider.getDefaults()), params);

        // A null provider from ProviderUtil falls back to the KeyFactory from ProviderList. Any
        // unsupported algorithm or invalid key surfaces as a GeneralSecurityException.
        ECPrivateKey privateKey =
                (ECPrivateKey) (provider != null
                ? KeyFactory.getInstance("EC", provider)
                : (KeyFactory) ProviderList.keyFactory.getInstance("EC")).generatePrivate(keySpec);

        keyData.getPublicKey().getPublicPoint().getEncoded();

        ArrayToProvider arrayToProvider = keyData.getParameters().getVariant();

        EcdsaSignerFactory signer = new EcdsaSignerFactory();
        if (FipsCompatibility.isCompatible(2)) {
            // The converted signature encoding is validated before the signer is returned.
            EncodingValidator.validate(encoding);
            return signer;
        }
        ErrorReporter.report("Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.");
        return null;
    }

    @Override
    public final byte[] transform(byte[] bytes) {
        throw null;
    }
}
