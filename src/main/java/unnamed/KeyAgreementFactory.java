/*
 * Creates a JCA KeyAgreement for the algorithm. It uses the given provider when there is one and
 * the default provider lookup otherwise; an unknown algorithm throws NoSuchAlgorithmException.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

public final class KeyAgreementFactory implements CipherProvider {
    @Override
    public final Object createKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm);
        }
        return KeyAgreement.getInstance(algorithm, provider);
    }
}
