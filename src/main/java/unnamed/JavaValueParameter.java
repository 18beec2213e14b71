/*
 * Exposes a Java value parameter's name, type, vararg flag, annotations and JavaDoc deprecation
 * flag.
 */
package unnamed;

import java.util.Collection;

public interface JavaValueParameter extends JavaAnnotationOwner {

	@Override
	JavaAnnotation findAnnotation(FqName fqName);

	@Override
	Collection getAnnotations();

	ClassId getName();

	AnnotatedDescriptor1 getType();

	@Override
	boolean isDeprecatedInJavaDoc();

	boolean isVararg();
}
