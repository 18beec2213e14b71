/*
 * Key factory that makes a new RSA private key from a parameter message. The JCA RSA generator is
 * set up with the requested modulus size and public exponent. The generated key's components are
 * then copied into builder-made key objects: the public key holds the parameters, modulus and id
 * requirement, and the private key holds that public key plus the primes, private exponent, prime
 * exponents and CRT coefficient, each passed through BigIntegerWrapper.of.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;

public final class RsaKeyPairGenerator implements KeyFactory {

    /**
     * Shared instance; the class keeps no state between calls.
     */
    public static final RsaKeyPairGenerator INSTANCE = new RsaKeyPairGenerator();

    @Override
    public final KeyParams2 create(ProtoMessage6 messageLite, Integer num) throws GeneralSecurityException {
        RsaExponents params = (RsaExponents) messageLite;
        KeyPrimitiveFactory2 keyPrimitiveFactory2 = HybridRegistration.primitiveFactory;
        KeyPairGenerator keyPairGeneratorInstance = (KeyPairGenerator)ProviderList.KEY_PAIR_GENERATOR.getInstance("RSA");
        // The exponent bytes are read as an unsigned big-endian value (signum 1), so a set high
        // bit never yields a negative exponent; for example, the bytes 0x01 0x00 0x01 give 65537.
        keyPairGeneratorInstance.initialize(new RSAKeyGenParameterSpec(params.getModulusSize(), new BigInteger(1, params.getPublicExponent().toByteArray())));
        KeyPair generateKeyPair = keyPairGeneratorInstance.generateKeyPair();
        RSAPublicKey rsaPublicKey = (RSAPublicKey)generateKeyPair.getPublic();
        // The cast to the CRT form is needed because the private builder takes the primes, prime
        // exponents and CRT coefficient, not only the private exponent.
        RSAPrivateCrtKey rsaPrivateCrtKey = (RSAPrivateCrtKey)generateKeyPair.getPrivate();
        RsaPublicKeyBuilder rsaPublicKeyBuilder = new RsaPublicKeyBuilder();
        rsaPublicKeyBuilder.setParameters(params);
        rsaPublicKeyBuilder.setModulus(rsaPublicKey.getModulus());
        // num goes straight to setIdRequirement, null included.
        rsaPublicKeyBuilder.setIdRequirement(num);
        RsaPublicKey publicKey = rsaPublicKeyBuilder.build();
        RsaPrivateKeyBuilder rsaPrivateKeyBuilder = new RsaPrivateKeyBuilder();
        rsaPrivateKeyBuilder.setPublicKey(publicKey);
        rsaPrivateKeyBuilder.setPrimes(BigIntegerWrapper.of(rsaPrivateCrtKey.getPrimeP(), DefaultsProvider.get()), BigIntegerWrapper.of(rsaPrivateCrtKey.getPrimeQ(), DefaultsProvider.get()));
        rsaPrivateKeyBuilder.setPrivateExponent(BigIntegerWrapper.of(rsaPrivateCrtKey.getPrivateExponent(), DefaultsProvider.get()));
        rsaPrivateKeyBuilder.setPrimeExponents(BigIntegerWrapper.of(rsaPrivateCrtKey.getPrimeExponentP(), DefaultsProvider.get()), BigIntegerWrapper.of(rsaPrivateCrtKey.getPrimeExponentQ(), DefaultsProvider.get()));
        rsaPrivateKeyBuilder.setCrtCoefficient(BigIntegerWrapper.of(rsaPrivateCrtKey.getCrtCoefficient(), DefaultsProvider.get()));
        return rsaPrivateKeyBuilder.build();
    }
}
