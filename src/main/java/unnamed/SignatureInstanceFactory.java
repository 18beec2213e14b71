/*
 * Creates a java.security Signature for an algorithm, optionally pinned to one Provider;
 * NoSuchAlgorithmException propagates when the algorithm is unavailable.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

public final class SignatureInstanceFactory implements CipherProvider {
    @Override
    public final Object getSignature(String algorithm, Provider provider)
            throws NoSuchAlgorithmException {
        // A null provider means the installed providers are searched in preference order.
        if (provider == null) {
            return Signature.getInstance(algorithm);
        }
        return Signature.getInstance(algorithm, provider);
    }
}
