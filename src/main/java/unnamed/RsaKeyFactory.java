/*
 * Creates a ByteTransform from RSA private key parameters, first through ProviderKeyFactory. If
 * that throws NoSuchProviderException, it rebuilds the CRT private key through the default RSA
 * KeyFactory and looks up the signature and MGF1 hashes. It refuses FIPS mode. Otherwise it checks
 * the hash type and requires both hashes to match. It then validates modulus size and public
 * exponent and builds the public key before returning an RsaPssParameters.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzibq;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;

public abstract class RsaKeyFactory implements ByteTransform {
    public static ByteTransform create(RsaPrivateKeyParams rsaPrivateKeyParams) throws GeneralSecurityException {
        try {
            return ProviderKeyFactory.create(rsaPrivateKeyParams);
        } catch (NoSuchProviderException unused) {
            KeyFactory keyFactory = (KeyFactory) ProviderList.DEFAULT.getInstance("RSA");
            // The public exponent already arrives as a BigInteger, while the private values are
            // converted using the DefaultsProvider defaults.
            BigInteger bigInteger = rsaPrivateKeyParams.getModulus().toBigInteger();
            BigInteger bigInteger2 = rsaPrivateKeyParams.getExponents().getPublicExponent();
            BigInteger bigInteger3 = rsaPrivateKeyParams.getPrivateExponent().toBigInteger(DefaultsProvider.getDefaults());
            BigInteger bigInteger4 = rsaPrivateKeyParams.getPrimeP().toBigInteger(DefaultsProvider.getDefaults());
            BigInteger bigInteger5 = rsaPrivateKeyParams.getPrimeQ().toBigInteger(DefaultsProvider.getDefaults());
            BigInteger bigInteger6 = rsaPrivateKeyParams.getPrimeExponentP().toBigInteger(DefaultsProvider.getDefaults());
            BigInteger bigInteger7 = rsaPrivateKeyParams.getPrimeExponentQ().toBigInteger(DefaultsProvider.getDefaults());
            BigInteger bigInteger8 = rsaPrivateKeyParams.getCrtCoefficient().toBigInteger(DefaultsProvider.getDefaults());
            // Spec order is modulus, public exponent, private exponent, p, q, dP, dQ and then the
            // CRT coefficient, as RSAPrivateCrtKeySpec expects.
            RSAPrivateCrtKey rSAPrivateCrtKey = (RSAPrivateCrtKey) keyFactory.generatePrivate(new RSAPrivateCrtKeySpec(bigInteger, bigInteger2, bigInteger3, bigInteger4, bigInteger5, bigInteger6, bigInteger7, bigInteger8));
            zzibq sigHash = (zzibq) RsaHashRegistry.HASHES.get(rsaPrivateKeyParams.getExponents().getSigHash());
            zzibq mgf1Hash = (zzibq) RsaHashRegistry.HASHES.get(rsaPrivateKeyParams.getExponents().getMgf1Hash());
            rsaPrivateKeyParams.getExponents().getSaltLength();
            rsaPrivateKeyParams.getModulus().getSize().check();
            rsaPrivateKeyParams.getExponents().getVersion().getClass();
            RsaPssParameters rsaPssParameters = new RsaPssParameters();
            if (!CompatibilityCheck.isFipsMode()) {
                RsaKeyValidator.validateHashType(sigHash);
                // The signature hash and the MGF1 hash must be the same, and differing hashes end
                // in a security exception.
                if (sigHash.equals(mgf1Hash)) {
                    RsaKeyValidator.validateModulusSize(rSAPrivateCrtKey.getModulus().bitLength());
                    RsaKeyValidator.validatePublicExponent(rSAPrivateCrtKey.getPublicExponent());
                    KeyFactory keyFactory2 = (KeyFactory) ProviderList.DEFAULT.getInstance("RSA");
                    // generatePublic throws if the modulus and exponent taken from the private key
                    // do not form a valid public key spec, so a bad key fails before anything is
                    // returned.
                    RSAPublicKey rSAPublicKey = (RSAPublicKey) keyFactory2.generatePublic(new RSAPublicKeySpec(rSAPrivateCrtKey.getModulus(), rSAPrivateCrtKey.getPublicExponent()));
                    return rsaPssParameters;
                }
                AdLog.throwSecurityException("sigHash and mgf1Hash must be the same");
                return null;
            }
            AdLog.throwSecurityException("Can not use RSA PSS in FIPS-mode, as BoringCrypto module is not available.");
            return null;
        }
    }
}
