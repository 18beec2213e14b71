/*
 * GenericArrayType for a canonicalized component type; equality goes through TypeUtil so it can
 * match other GenericArrayType implementations, and the hash is the component's hash.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl3 implements GenericArrayType {

	public final Type componentType;

	public GenericArrayTypeImpl3(Type componentType) {
		// A null component fails at construction with NullPointerException before canonicalizing.
		this.componentType = TypeUtil.canonicalize(Objects.requireNonNull(componentType));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GenericArrayType
				&& TypeUtil.equals(this, (GenericArrayType) o);
	}

	@Override
	public Type getGenericComponentType() {
		return componentType;
	}

	@Override
	public int hashCode() {
		return componentType.hashCode();
	}

	@Override
	public String toString() {
		return TypeUtil.typeToString(componentType) + "[]";
	}
}
