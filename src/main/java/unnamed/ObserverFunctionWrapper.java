/*
 * Adapts a Kotlin Function1 into a ViewStateSource, with onChanged passing each value to the
 * function. equals and hashCode use only the wrapped function, so two wrappers of the same
 * function are equal and hash alike. Any other object implementing both interfaces is compared by
 * its own delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionWrapper implements ViewStateSource, FunctionDelegateProvider {

    public final Function1 function;

    public ObserverFunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ViewStateSource) || !(other instanceof FunctionDelegateProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateProvider) other).getFunctionDelegate());
    }

    @Override
    public final Action getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
