/*
 * Predicates over a ClassifierNode that reject null: one tests for an error type, the other leaves
 * nullability to TypeUtils.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public abstract class ErrorTypeUtils {
    public static final boolean isError(ClassifierNode classifierNode) {
        // getClass() throws NullPointerException for a null argument before any other work is
        // done.
        classifierNode.getClass();
        UnwrappedType unwrap = classifierNode.unwrap();
        // Only one level of delegation is looked through: a delegating type whose delegate is
        // itself a delegating type is not reported as an error.
        return unwrap instanceof ErrorSimpleType ||
                (unwrap instanceof DelegatingSimpleType &&
                        ((DelegatingSimpleType) unwrap).getDelegate() instanceof ErrorSimpleType);
    }

    public static final boolean isNullable(ClassifierNode classifierNode) {
        classifierNode.getClass();
        return TypeUtils.isNullableType(classifierNode);
    }
}
