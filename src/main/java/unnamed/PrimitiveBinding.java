/*
 * Pairs a key format with the class of primitive it produces, leaving subclasses to build a
 * primitive from key data and a template in createPrimitive. create wraps a KeyPrimitiveFactory in
 * a FactoryPrimitiveBinding with the same format and class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveBinding {
    public final TertiaryConfig keyFormat;
    public final Class primitiveClass;

    public abstract KeyParams2 createPrimitive(KeyData keyData, KeyFormat keyTemplate) throws GeneralSecurityException;

    public static PrimitiveBinding create(KeyPrimitiveFactory factory, TertiaryConfig keyFormat, Class primitiveClass) {
        return new FactoryPrimitiveBinding(factory, keyFormat, primitiveClass);
    }

    /**
     * Takes the class first and the format second, the reverse of create's order.
     */
    public PrimitiveBinding(Class primitiveClass, TertiaryConfig keyFormat) {
        this.keyFormat = keyFormat;
        this.primitiveClass = primitiveClass;
    }

    public final TertiaryConfig getKeyFormat() {
        return this.keyFormat;
    }

    public final Class getPrimitiveClass() {
        return this.primitiveClass;
    }
}
