/*
 * Type substitution that replaces each type constructor found in the given list with a star
 * projection of its declared type parameter. It returns null for any other constructor, leaving it
 * unsubstituted.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public final class StarProjectionSubstitutor extends TypeConstructorSubstitution {
    public final ArrayList<TypeSystemContext2> typeConstructors;

    public StarProjectionSubstitutor(ArrayList<TypeSystemContext2> list) {
        this.typeConstructors = list;
    }

    @Override
    public TypeProjection get(TypeSystemContext2 typeConstructor) {
        // The getClass call serves only as a null check, throwing NullPointerException for a null
        // constructor.
        typeConstructor.getClass();
        if (this.typeConstructors.contains(typeConstructor)) {
            ClassifierDescriptor classifierDescriptor = typeConstructor.getDeclarationDescriptor();
            classifierDescriptor.getClass();
            // Assumes the constructor's descriptor is a type parameter; any other classifier makes
            // this cast throw ClassCastException.
            return TypeUtils.makeStarProjection((TypeParameter) classifierDescriptor);
        }
        return null;
    }
}
