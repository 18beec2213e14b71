/*
 * Adapts a Kotlin Function1 to the ViewStateSource listener interface by passing every onChanged
 * value to the function. Equality and hash code both go through getFunctionDelegate, so two
 * wrappers around the same function are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeListenerDelegate implements ViewStateSource, FunctionDelegateProvider {
    public final Function1 function;

    public ChangeListenerDelegate(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal only to an object that implements both interfaces and whose delegate is equal. The
        // concrete class does not matter, so this wrapper can equal a different wrapper around the
        // same function.
        return o instanceof ViewStateSource && o instanceof FunctionDelegateProvider && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateProvider)o).getFunctionDelegate());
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
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
}
