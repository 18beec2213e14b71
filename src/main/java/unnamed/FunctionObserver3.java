/*
 * Observer that forwards each change to a wrapped function, with equality and hash based on that
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver3 implements ViewStateSource, FunctionDelegateProvider {
    public final Function1 function;

    public FunctionObserver3(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that implements both interfaces counts as equal when its function delegate is
        // equal, even if its class differs. This lets a second wrapper around the same function
        // match the first.
        if (obj instanceof ViewStateSource && (obj instanceof FunctionDelegateProvider)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Action getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash so it stays consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
