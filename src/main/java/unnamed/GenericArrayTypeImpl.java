/*
 * GenericArrayType whose component type is canonicalized through TypeUtil at construction, so
 * equality, hashing and printing all work from that canonical form.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = TypeUtil.canonicalize(type);
    }

    @Override
    public boolean equals(Object obj) {
        // Any GenericArrayType is accepted, not only this class, and TypeComparison decides the
        // match.
        return (obj instanceof GenericArrayType) && TypeComparison.equals(this, (GenericArrayType) obj);
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public String toString() {
        return TypeUtil.typeToString(this.componentType) + "[]";
    }
}
