/*
 * Asks whether a type, with flexible types reduced to their lower bound, has a not-null supertype,
 * using a fresh type-checker state on each call.
 */
package unnamed;

public final class SubtypeChecker {
    public static final SubtypeChecker INSTANCE = new SubtypeChecker();

    public final boolean isSubtypeOfAny(KotlinTypeRef type) {
        return kotlin.reflect.jvm.internal.impl.types.a.INSTANCE.hasNotNullSupertype(
                TypeCheckerStates.INSTANCE.newTypeCheckerState(false, true),
                FlexibleTypesKt.lowerIfFlexible(type),
                kotlin.reflect.jvm.internal.impl.types.n.INSTANCE
        );
    }
}
