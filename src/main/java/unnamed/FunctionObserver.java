/*
 * Adapts an ActionDelegate into a ViewStateSource whose onChanged invokes the delegate with each
 * value. Equality and hashing follow the wrapped delegate, so two adapters around the same
 * delegate compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements ViewStateSource, FunctionDelegateProvider {
    public final ActionDelegate function;

    public FunctionObserver(ActionDelegate actionDelegate) {
        this.function = actionDelegate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any object that is both a ViewStateSource and a FunctionDelegateProvider can be equal,
        // not only a FunctionObserver, as long as the delegates match.
        if ((obj instanceof ViewStateSource) && (obj instanceof FunctionDelegateProvider)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // unnamed.FunctionDelegateProvider
    public final DelegateFunction getFunctionDelegate() {
        return this.function;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // unnamed.ViewStateSource
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
