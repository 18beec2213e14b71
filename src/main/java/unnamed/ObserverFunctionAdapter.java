/*
 * Adapts a CafeActivityCallback into a ViewStateSource, passing each onChanged value straight to
 * the callback. Equality and hash code are both taken from the wrapped callback, so two adapters
 * around equal callbacks compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionAdapter implements ViewStateSource, FunctionDelegateProvider {

    public final CafeActivityCallback function;

    public ObserverFunctionAdapter(CafeActivityCallback function) {
        this.function = function;
    }

    /* ------------------------------------------------------------------ */
    /* ViewStateSource                                                    */
    /* ------------------------------------------------------------------ */
    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    /* ------------------------------------------------------------------ */
    /* FunctionDelegateProvider                                           */
    /* ------------------------------------------------------------------ */
    @Override
    public final Action getFunctionDelegate() {
        return function;
    }

    /* ------------------------------------------------------------------ */
    /* equals / hashCode                                                  */
    /* ------------------------------------------------------------------ */
    @Override
    public final int hashCode() {
        // Hashes the same object that equals compares, keeping the two consistent; a null function
        // makes this throw.
        Action func = this.getFunctionDelegate();
        return func.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Any object implementing both interfaces can match, not only this class, as long as its
        // delegate is equal; Intrinsics.areEqual also treats two null delegates as equal.
        if (o instanceof ViewStateSource && (o instanceof FunctionDelegateProvider)) {
            Action func = this.getFunctionDelegate();
            Action otherFunc = ((FunctionDelegateProvider)o).getFunctionDelegate();
            return Intrinsics.areEqual(func, otherFunc);
        } else {
            return false;
        }
    }
}
