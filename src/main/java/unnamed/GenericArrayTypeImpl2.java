/*
 * Represents a generic array type by its component type: it compares equal to any GenericArrayType
 * that EntryElements.typesEqual accepts, hashes by the component alone, and prints the component
 * name followed by brackets.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type type) {
        this.componentType = type;
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && EntryElements.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public String toString() {
        return EntryElements.typeName(this.componentType) + "[]";
    }
}
