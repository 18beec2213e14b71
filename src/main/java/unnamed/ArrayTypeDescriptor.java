/*
 * Descriptor for an array type that exposes its component type and re-declares the inherited
 * annotation lookup and deprecation queries.
 */
package unnamed;

import java.util.Collection;

public interface ArrayTypeDescriptor extends AnnotatedDescriptor2 {
    AnnotatedDescriptor2 getComponentType();

    @Override // unnamed.AnnotatedDescriptor2
    Collection getAnnotations();

    @Override // unnamed.AnnotatedDescriptor2
    AnnotationInfo findAnnotation(FqName fqName);

    @Override // unnamed.AnnotatedDescriptor2
    boolean isDeprecatedInJavaDoc();
}
