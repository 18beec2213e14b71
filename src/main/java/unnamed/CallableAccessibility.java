/*
 * Reports and changes Java reflection accessibility for a Kotlin reflected callable by mapping it
 * to its underlying Java members (field, getter, setter, method, constructor, or the member behind
 * its default caller) and checking or flagging each one. Both methods branch on the callable's
 * kind in the same order and look at the same members, so a change to one branch list needs the
 * matching change in the other. A member that does not exist (null) never blocks the result. A
 * callable outside the handled kinds raises UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.KProperty;

public abstract class CallableAccessibility {

   /**
    * Returns true only when every Java member that exists for the callable is accessible. For a
    * mutable property with an accessible field and getter but an inaccessible setter, the result
    * is false. Null members are skipped, so a callable with no Java members at all counts as
    * accessible.
    */
   public static final boolean isAccessible(ReflectedCallable callable) {
      // Throws NullPointerException here if callable is null, before any branch runs.
      callable.getClass();
      boolean accessible;
      // Mutable properties are tested before plain KProperty because this branch also casts them
      // to KProperty; swapping the order would skip the setter check.
      if (callable instanceof MutablePropertyAccessor) {
         KProperty property = (KProperty)callable;
         AccessibleObject javaField = JvmReflectionMapping.getJavaField(property);
         if (javaField == null || javaField.isAccessible()) {
            AccessibleObject javaGetter = JvmReflectionMapping.getJavaGetter(property);
            if (javaGetter == null || javaGetter.isAccessible()) {
               AccessibleObject javaSetter = JvmReflectionMapping.getJavaSetter((MutablePropertyAccessor)callable);
               accessible = javaSetter == null || javaSetter.isAccessible();
               return accessible;
            }
         }

         accessible = false;
         return accessible;
      } else if (callable instanceof KProperty) {
         KProperty property = (KProperty)callable;
         AccessibleObject javaField = JvmReflectionMapping.getJavaField(property);
         if (javaField == null || javaField.isAccessible()) {
            AccessibleObject javaGetter = JvmReflectionMapping.getJavaGetter(property);
            if (javaGetter == null || javaGetter.isAccessible()) {
               return true;
            }
         }

         return false;
      } else if (callable instanceof ReflectiveFunction) {
         AccessibleObject javaField = JvmReflectionMapping.getJavaField(((ReflectiveFunction)callable).getProperty());
         if (javaField == null || javaField.isAccessible()) {
            AccessibleObject javaMethod = JvmReflectionMapping.getJavaMethod((ReflectedFunction)callable);
            if (javaMethod == null || javaMethod.isAccessible()) {
               return true;
            }
         }

         return false;
      } else if (callable instanceof PropertyAccessorFunction) {
         AccessibleObject javaField = JvmReflectionMapping.getJavaField(((PropertyAccessorFunction)callable).getProperty());
         if (javaField == null || javaField.isAccessible()) {
            AccessibleObject javaMethod = JvmReflectionMapping.getJavaMethod((ReflectedFunction)callable);
            if (javaMethod == null || javaMethod.isAccessible()) {
               return true;
            }
         }

         return false;
      } else if (callable instanceof ReflectedFunction) {
         ReflectedFunction function = (ReflectedFunction)callable;
         AccessibleObject javaMethod = JvmReflectionMapping.getJavaMethod(function);
         if (javaMethod == null || javaMethod.isAccessible()) {
            // The default caller's member counts only when it is an AccessibleObject; a missing
            // implementation, a missing caller or another member type is treated as absent.
            KCallableImpl impl = ReflectionUtils.asKCallableImpl(callable);
            Member member;
            if (impl != null) {
               MemberCaller defaultCaller = impl.getDefaultCaller();
               if (defaultCaller != null) {
                  member = defaultCaller.getMember();
               } else {
                  member = null;
               }
            } else {
               member = null;
            }

            AccessibleObject callerMember;
            if (member instanceof AccessibleObject) {
               callerMember = (AccessibleObject)member;
            } else {
               callerMember = null;
            }

            if (callerMember == null || callerMember.isAccessible()) {
               // Checked last; the result is true only if the method, the caller member and the
               // constructor each pass or are absent.
               AccessibleObject javaConstructor = JvmReflectionMapping.getJavaConstructor(function);
               if (javaConstructor == null || javaConstructor.isAccessible()) {
                  return true;
               }
            }
         }

         return false;
      } else {
         throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
      }
   }

   /**
    * Applies the flag to each existing Java member of the callable, following the same branches as
    * isAccessible; absent members are skipped without error.
    */
   public static final void setAccessible(ReflectedCallable callable, boolean accessible) {
      callable.getClass();
      AccessibleObject javaField;
      // Kept ahead of the KProperty branch for the same reason as in isAccessible, so the setter
      // is also updated.
      if (callable instanceof MutablePropertyAccessor) {
         KProperty property = (KProperty)callable;
         javaField = JvmReflectionMapping.getJavaField(property);
         if (javaField != null) {
            javaField.setAccessible(accessible);
         }

         AccessibleObject javaGetter = JvmReflectionMapping.getJavaGetter(property);
         if (javaGetter != null) {
            javaGetter.setAccessible(accessible);
         }

         AccessibleObject javaSetter = JvmReflectionMapping.getJavaSetter((MutablePropertyAccessor)callable);
         if (javaSetter != null) {
            javaSetter.setAccessible(accessible);
         }
      } else if (callable instanceof KProperty) {
         KProperty property = (KProperty)callable;
         javaField = JvmReflectionMapping.getJavaField(property);
         if (javaField != null) {
            javaField.setAccessible(accessible);
         }

         AccessibleObject javaGetter = JvmReflectionMapping.getJavaGetter(property);
         if (javaGetter != null) {
            javaGetter.setAccessible(accessible);
         }
      } else if (callable instanceof ReflectiveFunction) {
         javaField = JvmReflectionMapping.getJavaField(((ReflectiveFunction)callable).getProperty());
         if (javaField != null) {
            javaField.setAccessible(accessible);
         }

         AccessibleObject javaMethod = JvmReflectionMapping.getJavaMethod((ReflectedFunction)callable);
         if (javaMethod != null) {
            javaMethod.setAccessible(accessible);
         }
      } else if (callable instanceof PropertyAccessorFunction) {
         javaField = JvmReflectionMapping.getJavaField(((PropertyAccessorFunction)callable).getProperty());
         if (javaField != null) {
            javaField.setAccessible(accessible);
         }

         AccessibleObject javaMethod = JvmReflectionMapping.getJavaMethod((ReflectedFunction)callable);
         if (javaMethod != null) {
            javaMethod.setAccessible(accessible);
         }
      } else {
         if (!(callable instanceof ReflectedFunction)) {
            throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
         }

         ReflectedFunction function = (ReflectedFunction)callable;
         AccessibleObject javaMethod = JvmReflectionMapping.getJavaMethod(function);
         if (javaMethod != null) {
            javaMethod.setAccessible(accessible);
         }

         // Resolved the same way as in isAccessible: only an AccessibleObject behind the default
         // caller is changed.
         KCallableImpl impl = ReflectionUtils.asKCallableImpl(callable);
         Member member;
         if (impl != null) {
            MemberCaller defaultCaller = impl.getDefaultCaller();
            if (defaultCaller != null) {
               member = defaultCaller.getMember();
            } else {
               member = null;
            }
         } else {
            member = null;
         }

         AccessibleObject callerMember;
         if (member instanceof AccessibleObject) {
            callerMember = (AccessibleObject)member;
         } else {
            callerMember = null;
         }

         // The default caller's member is always made accessible
         if (callerMember != null) {
            callerMember.setAccessible(true);
         }

         // The constructor receives the requested flag, unlike the caller member above.
         AccessibleObject javaConstructor = JvmReflectionMapping.getJavaConstructor(function);
         if (javaConstructor != null) {
            javaConstructor.setAccessible(accessible);
         }
      }

   }
}
