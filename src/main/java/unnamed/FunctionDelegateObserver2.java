/*
 * Forwards each value passed to onChanged to the wrapped ActionDelegate, and reports that delegate
 * as its function delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionDelegateObserver2 implements ViewStateSource, FunctionDelegateProvider {
    public final ActionDelegate delegate;

    public FunctionDelegateObserver2(ActionDelegate actionDelegate) {
        this.delegate = actionDelegate;
    }

    @Override
    public void onChanged(Object value) {
        this.delegate.invoke(value);
    }

    @Override
    public Action getFunctionDelegate() {
        return this.delegate;
    }

    /**
     * Equality follows the delegate: any object that is both a ViewStateSource and a
     * FunctionDelegateProvider and returns an equal delegate counts as equal, and hashCode uses
     * the same delegate to stay consistent with it.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof ViewStateSource) && (other instanceof FunctionDelegateProvider)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
