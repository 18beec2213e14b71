/*
 * Checks strict equality of two types by delegating to the shared checker with
 * TypeContext.INSTANCE; getClass() calls reject null arguments first.
 */
package unnamed;

public final class TypeEqualityChecker {

    public static final TypeEqualityChecker INSTANCE = new TypeEqualityChecker();

    public final boolean strictEqualTypes(TypeMarker type1, TypeMarker type2) {
        type1.getClass();
        type2.getClass();
        return TypeCheckerImpl.INSTANCE.strictEqualTypes(TypeContext.INSTANCE, type1, type2);
    }
}
