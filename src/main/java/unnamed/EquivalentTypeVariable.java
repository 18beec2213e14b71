/*
 * Wraps a reflective type variable so that equality and hashing depend only on its declaring
 * generic element and its name, with hashCode built from the same two values to stay consistent
 * with equals.
 */
package unnamed;

import java.lang.reflect.TypeVariable;

public final class EquivalentTypeVariable {
    public final TypeVariable<?> typeVariable;

    public EquivalentTypeVariable(final TypeVariable<?> typeVariable) {
        this.typeVariable = Preconditions4.checkNotNull(typeVariable);
    }

    public final boolean isSameVariable(final TypeVariable<?> that) {
        final TypeVariable<?> typeVariable = this.typeVariable;

        // Two variables match only when both the declaring element and the name are equal, so T of
        // one class never matches T of another.
        return typeVariable.getGenericDeclaration().equals(that.getGenericDeclaration()) &&
                typeVariable.getName().equals(that.getName());
    }

    @Override
    public boolean equals(Object equivalentTypeVariable) {
        if (equivalentTypeVariable instanceof EquivalentTypeVariable)
            return isSameVariable(((EquivalentTypeVariable) equivalentTypeVariable).typeVariable);

        return false;
    }

    @Override
    public int hashCode() {
        return ObjectsUtil.hashCode(
                this.typeVariable.getGenericDeclaration(),
                this.typeVariable.getName());
    }

    @Override
    public String toString() {
        return this.typeVariable.toString();
    }
}
