/*
 * Annotated descriptor that exposes a ClassId name, its upper bounds, a deprecation flag and
 * annotation lookup by FqName.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface TypeParameterInfo extends AnnotatedDescriptor {
    @NotNull
    ClassId getName();

    @NotNull
    Collection<UpperBoundType> getUpperBounds();

    boolean isDeprecatedInJavaDoc();

    @Override
    AnnotationInfo findAnnotation(@NotNull FqName fqName);

    @Override
    @NotNull
    Collection getAnnotations();
}
