/*
 * Combines two parent interfaces into one type and re-declares their annotation lookup, annotation
 * list, name and deprecation check.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedDescriptor
extends AnnotatedDescriptor3,
NamedEntity {
 @Override
 public AnnotationInfo findAnnotation(FqName fqName);

 @Override
 public Collection getAnnotations();

 @Override
 public ClassId getName();

 @Override
 public boolean isDeprecatedInJavaDoc();
}
