/*
 * Primitive factory that passes two classes to its parent and creates each primitive by applying
 * the stored function to the key, letting GeneralSecurityException propagate.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveWrapper2 extends KeyPrimitiveFactory2 {
    public final GeneralSecurityFunction function;

    public PrimitiveWrapper2(
            GeneralSecurityFunction generalSecurityFunction, Class cls, Class cls2) {
        super(cls, cls2);
        this.function = generalSecurityFunction;
    }

    @Override
    public final Object createPrimitive(CryptoKey key) throws GeneralSecurityException {
        return this.function.apply(key);
    }
}
