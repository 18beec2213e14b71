/*
 * Computes the type that a star projection of a type parameter stands for. It collects the type
 * constructors of all type parameters declared by the parameter's containing class-like or generic
 * declaration. It then substitutes them in the parameter's first upper bound with a
 * star-projection substitutor in out position. When substitution yields null, it falls back to the
 * built-ins default bound. Any other kind of container is reported as an error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class StarProjectionUtilsKt {
    public static final KotlinType starProjectionType(TypeParameterDescriptor typeParameterDescriptor) {
        List<TypeConstructor> typeConstructors;
        DeclarationDescriptor containingDeclaration = typeParameterDescriptor.getContainingDeclaration();
        // Classifiers give their parameters through the type constructor and other holders through
        // getTypeParameters; both paths map each parameter to its type constructor, keeping
        // declaration order.
        if (containingDeclaration instanceof TypeParameterizedClassifier) {
            Iterable declaredTypeParameters = ((TypeParameterizedClassifier) containingDeclaration).getTypeConstructor().getParameters();
            // The list's capacity hint comes from collectionSizeOrDefault, with 10 as the
            // fallback.
            List<TypeConstructor> arrayList = new ArrayList<>(CollectionHelper.collectionSizeOrDefault((Iterable<? extends Object>) declaredTypeParameters, 10));
            for (TypeParameterDescriptor typeConstructor : (Iterable<TypeParameterDescriptor>) declaredTypeParameters) {
                arrayList.add(typeConstructor.getTypeConstructor());
            }
            typeConstructors = arrayList;
        } else if (containingDeclaration instanceof TypeParameterHolder) {
            Iterable typeParameters = ((TypeParameterHolder) containingDeclaration).getTypeParameters();
            List<TypeConstructor> arrayList2 = new ArrayList<>(CollectionHelper.collectionSizeOrDefault((Iterable<? extends Object>) typeParameters, 10));
            for (TypeParameterDescriptor typeConstructor2 : (Iterable<TypeParameterDescriptor>) typeParameters) {
                arrayList2.add(typeConstructor2.getTypeConstructor());
            }
            typeConstructors = arrayList2;
        } else {
            Logger3.error("Unsupported descriptor type to build star projection type based on type parameters of it");
            // If error reporting returns, the result is null, so callers must handle a missing
            // type.
            return null;
        }
        BuiltInsModule builtIns = DescriptorUtilsKt.getBuiltIns(typeParameterDescriptor);
        KotlinType starProjectionTypeBase = getStarProjectionTypeBase(typeParameterDescriptor, typeConstructors);
        // A null substitution result is replaced by the default bound, so a supported container
        // never yields null here.
        if (starProjectionTypeBase == null) {
            starProjectionTypeBase = builtIns.getDefaultBound();
        }
        return starProjectionTypeBase;
    }

    private static final KotlinType getStarProjectionTypeBase(TypeParameterDescriptor typeParameterDescriptor, List<? extends TypeConstructor> list) {
        // Only the first upper bound is used, and OUT_VARIANCE substitutes it as a covariant
        // position.
        return kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.create(new StarProjectionSubstitutor(list)).substitute((KotlinType) IterableHelper.first(typeParameterDescriptor.getUpperBounds()), Variance.OUT_VARIANCE);
    }
}
