/*
 * Adapts a Kotlin Function1 into a change observer that forwards each value to the function.
 * Equality and hashing depend only on that function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionDelegateObserver implements ViewStateSource, FunctionDelegateProvider {
    public final Function1 delegate;

    @Override
    public final Action getFunctionDelegate() {
        return this.delegate;
    }

    public FunctionDelegateObserver(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!((obj instanceof ViewStateSource) && (obj instanceof FunctionDelegateProvider))) {
            return false;
        }
        return ResultsQueue.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
