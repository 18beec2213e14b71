/*
 * Adapts a CaptureLambda to the ViewStateSource listener interface by passing every onChanged
 * value to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionDelegateListener implements ViewStateSource, FunctionDelegateProvider {
    public final CaptureLambda function;

    public FunctionDelegateListener(final CaptureLambda function) {
        this.function = function;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal to any object that implements both interfaces and has an equal delegate, which
        // keeps equality consistent with hashCode.
        return o instanceof ViewStateSource && o instanceof FunctionDelegateProvider && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateProvider)o).getFunctionDelegate());
    }

    @Override
    public final Action getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Depends on a non-null delegate; a null function makes this throw NullPointerException.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
}
