/*
 * A supertype-policy transform that reduces a type to its lower bound when it is flexible,
 * substitutes it with invariant variance, and returns a simple type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class InvariantSubstitutingTransformer extends TypeCheckerState.SupertypesPolicy.DoCustomTransform {
    public final TypeContext context;
    public final TypeSubstitutor substitutor;

    public InvariantSubstitutingTransformer(TypeContext context, TypeSubstitutor substitutor) {
        this.context = context;
        this.substitutor = substitutor;
    }

    @Override
    public SimpleTypeRef transformType(TypeCheckerState state, TypeMarker type) {
        // The lower bound is taken before substitution, and asSimpleType converts the substituted
        // result back.
        SimpleTypeRef lowerBound = this.context.asSimpleType(this.substitutor.safeSubstitute((ClassifierNode) this.context.lowerBoundIfFlexible(type), Variance.INVARIANT));

        return lowerBound;
    }
}
