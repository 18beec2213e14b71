/*
 * Reads the parameter names of a reflected member through java.lang.reflect.Parameter, which it
 * reaches only by reflection. loadParameterNames builds the cache of the getParameters and getName
 * methods once, under double-checked locking on the static field, and then invokes those methods
 * for each member. Any failure is rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class ParameterNameLoader {
   public static final ParameterNameLoader INSTANCE = new ParameterNameLoader();
   public static ParameterNamesCache cache;

   /**
    * Looks up getParameters on the runtime class of the first member seen. If it is absent, both
    * cached methods are null and every later load returns null. Parameter is loaded through the
    * loader that getSafeClassLoader gives for that class.
    */
   public final ParameterNamesCache buildCache(Member member) throws ClassNotFoundException, NoSuchMethodException {
      member.getClass();
      Class type = member.getClass();

      Method getParameters;
      try {
         getParameters = type.getMethod("getParameters");
      } catch (NoSuchMethodException e) {
         return new ParameterNamesCache((Method)null, (Method)null);
      }

      type = ReflectClassUtilKt.getSafeClassLoader(type).loadClass("java.lang.reflect.Parameter");
      return new ParameterNamesCache(getParameters, type.getMethod("getName"));
   }

   public final List<String> loadParameterNames(Member member) {
      try {
         member.getClass();
         ParameterNamesCache current = cache;
         if (current == null) {
            synchronized (this) {
               current = cache;
               if (current == null) {
                  current = INSTANCE.buildCache(member);
                  cache = current;
               }
            }
         }

         Method getParameters = current.getGetParameters();
         if (getParameters == null) {
            return null;
         } else {
            Method getName = current.getGetName();
            if (getName == null) {
               return null;
            } else {
               Object parametersResult = getParameters.invoke(member);
               parametersResult.getClass();
               Object[] parameters = (Object[])parametersResult;
               // Names come back in the order in which getParameters returns the parameters.
               ArrayList<String> names = new ArrayList<>(parameters.length);
               int index = 0;

               for(int count = parameters.length; index < count; ++index) {
                  Object name = getName.invoke(parameters[index]);
                  name.getClass();
                  names.add((String)name);
               }

               return names;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, checked reflection exceptions included, leaves as itself. rethrow
         // never returns; its return type only lets the call follow throw.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
