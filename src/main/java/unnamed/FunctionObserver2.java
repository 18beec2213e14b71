/*
 * Adapts a SwitchLambda to ViewStateSource: onChanged forwards each value to the function.
 * Equality and hash code depend only on the wrapped function, so two observers that wrap the same
 * function compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements ViewStateSource, FunctionDelegateProvider {
   public final SwitchLambda function;

   public FunctionObserver2(SwitchLambda function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      // The other object must implement both interfaces; then the delegates are compared with
      // areEqual, which also treats two nulls as equal.
      if (!(other instanceof ViewStateSource) || !(other instanceof FunctionDelegateProvider)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateProvider)other).getFunctionDelegate());
      }
   }

   @Override
   public final Action getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
