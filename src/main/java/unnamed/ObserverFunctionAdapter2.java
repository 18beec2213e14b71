/*
 * Wraps a Function12 as a ChangeListener that passes each changed value to the function. Equality
 * and hashing are both based on that function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function12;

public final class ObserverFunctionAdapter2 implements ChangeListener, FunctionDelegateHolder {
   public final Function12 function;

   public ObserverFunctionAdapter2(Function12 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that is both a ChangeListener and a FunctionDelegateHolder matches if its
      // delegate is equal, so two adapters around one function count as the same listener.
      if (other instanceof ChangeListener && other instanceof FunctionDelegateHolder) {
         return Intrinsics.areEqual(
            this.getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate()
         );
      } else {
         return false;
      }
   }

   @Override
   public final FunctionDelegate getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
