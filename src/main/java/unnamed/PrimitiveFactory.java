/*
 * Creates a decryptor from a request descriptor through the primitive registry. Registry failures
 * propagate as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory implements Decryptor {
    public static final Settings DEFAULT_SETTINGS = new Settings(9);

    public static Decryptor createPrimitive(RequestDescriptor requestDescriptor) throws GeneralSecurityException {
        return PrimitiveRegistry.getPrimitive(requestDescriptor, DecryptorCreator.INSTANCE);
    }
}
