/*
 * Wraps a Kotlin function as a change observer, with onChanged passing each value to it. Equality
 * and hash code follow the wrapped function, so two adapters around the same function compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionListenerAdapter implements ViewStateSource, FunctionDelegateProvider {
    public final Function1 function;

    public FunctionListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object o) {
        // The other object must implement both interfaces; only the delegates are compared.
        if (o instanceof ViewStateSource && (o instanceof FunctionDelegateProvider)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionType getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Uses the same delegate as equals, so equal adapters get equal hash codes.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }
}
