/*
 * Describes a Java method as both a callable and a member, redeclaring inherited accessors and
 * adding its list of value parameters.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface JavaMethodInfo extends CallableInfo, MemberDescriptor2 {

   @Override
   VisibilityInfo getVisibility();

   /**
    * This is the only member not marked as an override.
    */
   List<JavaValueParameter> getValueParameters();

   @Override
   List getTypeParameters();

   @Override
   ClassDescriptor2 getContainingClass();

   @Override
   Collection getAnnotations();

   @Override
   boolean isAbstract();

   @Override
   boolean isFinal();

   @Override
   boolean isStatic();

   @Override
   SimpleName getName();

   @Override
   boolean isDeprecatedInJavaDoc();

   @Override
   AnnotationInfo findAnnotation(FqName fqName);
}
