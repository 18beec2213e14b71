/*
 * Adapts a Kotlin one-argument function into a ViewStateSource, so each value passed to onChanged
 * goes straight to the function. Equality and hashing follow the wrapped function, so two wrappers
 * around the same function compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements ViewStateSource, FunctionDelegateProvider {
  public final Function1 function;

  public FunctionWrapper(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final boolean equals(Object obj) {
    // Only an object that is both a ViewStateSource and a FunctionDelegateProvider can match, and
    // then its delegate is compared with null-aware equality.
    if ((obj instanceof ViewStateSource) && (obj instanceof FunctionDelegateProvider)) {
      return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
    }
    return false;
  }

  @Override // unnamed.FunctionDelegateProvider
  public final Action getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    // Hashes the same delegate that equals compares, which keeps hashCode consistent with equals.
    return getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object obj) {
    this.function.invoke(obj);
  }
}
