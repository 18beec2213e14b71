/*
 * Abstract pairing of a key class with a primitive class, with subclasses turning a ProtoMessage6
 * into KeyData; create() returns an OutputPrefixType4Impl bound to the given KeyManager3.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixType4 {
    public final Class keyClass;
    public final Class primitiveClass;

    public abstract KeyData toPrimitive(ProtoMessage6 protoMessage6) throws GeneralSecurityException;

    public OutputPrefixType4(Class cls, Class cls2) {
        this.keyClass = cls;
        this.primitiveClass = cls2;
    }

    public static OutputPrefixType4 create(KeyManager3 keyManager, Class cls, Class cls2) {
        return new OutputPrefixType4Impl(keyManager, cls, cls2);
    }

    public final Class getKeyClass() {
        return this.keyClass;
    }

    public final Class getPrimitiveClass() {
        return this.primitiveClass;
    }
}
