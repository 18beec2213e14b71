/*
 * Describes a property as a callable descriptor. It narrows name, visibility, containing class and
 * annotation lookups to property-specific types, and adds the property's type, whether it is an
 * enum entry and whether it has a constant non-null initializer.
 */
package unnamed;

import java.util.Collection;

public interface PropertyDescriptorLike extends CallableDescriptor {
    AnnotatedDescriptor2 getType();

    @Override
    SimpleName getName();

    @Override
    boolean isStatic();

    @Override
    VisibilityInfo getVisibility();

    @Override
    boolean isFinal();

    @Override
    boolean isAbstract();

    @Override
    boolean isDeprecatedInJavaDoc();

    boolean getHasConstantNotNullInitializer();

    boolean isEnumEntry();

    @Override
    ClassDescriptor2 getContainingClass();

    @Override
    Collection getAnnotations();

    @Override
    AnnotationInfo findAnnotation(FqName fqName);
}
