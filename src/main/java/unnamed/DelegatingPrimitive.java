/*
 * Primitive binding that hands the class and config to its superclass and forwards
 * createPrimitive, with its key data and format, to a factory. A GeneralSecurityException from the
 * factory reaches the caller unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class DelegatingPrimitive extends PrimitiveBinding {
    public final KeyPrimitiveFactory delegate;

    public DelegatingPrimitive(KeyPrimitiveFactory keyPrimitiveFactory, TertiaryConfig tertiaryConfig, Class cls) {
        super(cls, tertiaryConfig);
        this.delegate = keyPrimitiveFactory;
    }

    @Override // unnamed.PrimitiveBinding
    public final KeyParams2 createPrimitive(KeyData keyData, KeyFormat keyFormat) throws GeneralSecurityException {
        return this.delegate.createPrimitive(keyData, keyFormat);
    }
}
