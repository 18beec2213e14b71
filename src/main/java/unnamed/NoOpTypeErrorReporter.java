/*
 * Ignores every type error report. Each callback only checks that its arguments are non-null,
 * throwing NullPointerException otherwise, and records nothing. One shared INSTANCE serves all
 * callers.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class NoOpTypeErrorReporter implements TypeErrorReporter {
    public static final NoOpTypeErrorReporter INSTANCE = new NoOpTypeErrorReporter();

    @Override
    public void repeatedAnnotation(AnnotationDescriptor annotation) {
        annotation.getClass();
    }

    @Override
    public void boundsViolationInSubstitution(TypeSubstitutor substitutor, ClassifierNode bound, ClassifierNode query, TypeParameter typeParameter) {
        substitutor.getClass();
        bound.getClass();
        query.getClass();
        typeParameter.getClass();
    }

    /**
     * Checks only the descriptor and the type, so a null type parameter passes here.
     */
    @Override
    public void conflictingProjection(PackageDescriptor typeAliasDescriptor, TypeParameter typeParameter, ClassifierNode type) {
        typeAliasDescriptor.getClass();
        type.getClass();
    }

    @Override
    public void recursiveTypeAlias(PackageDescriptor descriptor) {
        descriptor.getClass();
    }
}
