/*
 * Substitutes type arguments for type parameters by position. A type whose constructor is declared
 * by one of the stored parameters maps to the argument at that parameter's index, and any other
 * type gets null. The flag for approximating contravariant captured types is kept as given and
 * defaults to false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

public final class ParameterizedTypeSubstitution extends TypeSubstitution {
    public final TypeProjection[] arguments;
    public final TypeParameter[] parameters;
    public final boolean approximateContravariant;

    public ParameterizedTypeSubstitution(TypeParameter[] parameterArr, TypeProjection[] typeProjectionArr, boolean zApproximateContravariant) {
        super();
        this.parameters = parameterArr;
        this.arguments = typeProjectionArr;
        this.approximateContravariant = zApproximateContravariant;
        int parameterSize = this.parameters.length;
        int typeProjectionSize = this.arguments.length;
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
    public boolean approximateContravariantCapturedTypes() {
        return this.approximateContravariant;
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
    public boolean isEmpty() {
        // Emptiness depends only on the argument array, not on the parameter array.
        return this.arguments.length == 0;
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
    public TypeProjection get(ClassifierNode classifierNode) {
        ClassifierDescriptor declarationDescriptor = classifierNode.getConstructor().getDeclarationDescriptor();
        // Only types declared by a type parameter can be substituted; every other descriptor
        // yields null.
        TypeParameter typeParameter = declarationDescriptor instanceof TypeParameter ? (TypeParameter) declarationDescriptor : null;
        if (typeParameter == null) {
            return null;
        }
        int index = typeParameter.getIndex();
        TypeParameter[] typeParameterArr = this.parameters;
        // The index must fall inside the parameter array, and the stored parameter at that index
        // must have the same type constructor. A parameter from another declaration that happens
        // to share the index is therefore not substituted.
        if (index >= typeParameterArr.length || !Intrinsics.areEqual(typeParameterArr[index].getTypeConstructor(), typeParameter.getTypeConstructor())) {
            return null;
        }
        // Example: with parameters [T, U] and arguments [A, B], a type whose parameter is U at
        // index 1 returns B.
        return this.arguments[index];
    }

    public final TypeProjection[] getArguments() {
        return this.arguments;
    }

    public final TypeParameter[] getParameters() {
        return this.parameters;
    }

    public ParameterizedTypeSubstitution(TypeParameter[] typeParameterArr, TypeProjection[] typeProjectionArr, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When the mask has the value-4 bit set, the flag counts as omitted and becomes false;
        // mask 4 with z true still gives false.
        this(typeParameterArr, typeProjectionArr, (i & 4) != 0 ? false : z);
    }

    public ParameterizedTypeSubstitution(List<? extends TypeParameter> list, List<? extends TypeProjection> list2) {
        // Copies both lists into arrays and always passes mask 4, so the flag is false.
        this(list.toArray(new TypeParameter[0]), list2.toArray(new TypeProjection[0]), false, 4, null);
    }
}
