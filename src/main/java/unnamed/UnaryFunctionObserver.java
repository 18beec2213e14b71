/*
 * Observer adapter that passes each changed value to a one-argument function. Equality and hash
 * are taken from the wrapped function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class UnaryFunctionObserver implements ViewStateSource, FunctionDelegateProvider {
    public final Function1 function;

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces; two adapters around the same function
        // then compare equal.
        if ((obj instanceof ViewStateSource) && (obj instanceof FunctionDelegateProvider)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public UnaryFunctionObserver(Function1 unaryFunction) {
        this.function = unaryFunction;
    }
}
