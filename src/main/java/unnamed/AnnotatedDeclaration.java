/*
 * Re-declares Annotated's lookup of one annotation by qualified name, the full annotation
 * collection and the javadoc deprecation flag.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedDeclaration extends Annotated {
    @Override
    AnnotationInfo findAnnotation(QualifiedName fqName);

    @Override
    Collection getAnnotations();

    @Override
    boolean isDeprecatedInJavaDoc();
}
