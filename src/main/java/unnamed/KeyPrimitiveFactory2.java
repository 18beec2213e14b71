/*
 * Base class for factories that turn key parameters into a primitive object and record the key and
 * primitive classes they handle. create returns a PrimitiveWrapper2 built around a
 * GeneralSecurityFunction, and subclasses implement createPrimitive, which may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitiveFactory2 {
    public final Class keyClass;
    public final Class primitiveClass;

    public KeyPrimitiveFactory2(Class cls, Class cls2) {
        this.keyClass = cls;
        this.primitiveClass = cls2;
    }

    public static KeyPrimitiveFactory2 create(GeneralSecurityFunction generalSecurityFunction, Class cls, Class cls2) {
        return new PrimitiveWrapper2(generalSecurityFunction, cls, cls2);
    }

    public abstract Object createPrimitive(KeyParams2 keyParams2) throws GeneralSecurityException;

    public final Class getKeyClass() {
        return this.keyClass;
    }

    public final Class getPrimitiveClass() {
        return this.primitiveClass;
    }
}
