/*
 * A Kotlin one-argument function with an added boolean check, isComputed, for an argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ComputedFunction extends Function1 {
   @Override
   Object invoke(Object var1);

   boolean isComputed(Object var1);
}
