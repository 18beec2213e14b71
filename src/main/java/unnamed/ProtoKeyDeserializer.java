/*
 * Stateless function that turns an ECDSA key input into a signer; the cast throws
 * ClassCastException for any other key type.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyDeserializer implements GeneralSecurityFunction {

    public static final ProtoKeyDeserializer INSTANCE = new ProtoKeyDeserializer();
    
    @Override
    public final Object apply(KeyInput key) throws GeneralSecurityException {
        return EcdsaSignerFactory.createEcdsaSigner((EcdsaKey) key);
    }
}
