/*
 * Builds a deterministic AEAD primitive from a DeterministicKey. It uses the restricted
 * implementation when the crypto policy reports restriction and the default implementation
 * otherwise.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class DeterministicAeadFactory implements GeneralSecurityFunction {

    public static final DeterministicAeadFactory INSTANCE = new DeterministicAeadFactory();

    public DeterministicAeadFactory() {
    }

    @Override
    public final Object apply(KeyParams2 keyParams) throws GeneralSecurityException {
        // The cast throws ClassCastException for any other key type.
        DeterministicKey deterministicAeadParameters = (DeterministicKey) keyParams;
        KeyConstructor fragment = DeterministicAeadRegistry.CONSTRUCTOR;
        if (CryptoPolicy.isRestricted()) {
            return RestrictedDeterministicAead.create(deterministicAeadParameters);
        } else {
            return DefaultDeterministicAead.create(deterministicAeadParameters);
        }
    }
}
