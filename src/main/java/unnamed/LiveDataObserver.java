/*
 * Forwards each changed value to a wrapped function, and bases equality and hash code on that
 * function alone, so two wrappers around equal functions compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements ViewStateSource, FunctionDelegateProvider {

    public final androidx.lifecycle.f function;

    public LiveDataObserver(androidx.lifecycle.f function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces; only its function delegates are then
        // compared, null-safely.
        if (obj instanceof ViewStateSource &&
                obj instanceof FunctionDelegateProvider) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateProvider)obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Action getFunctionDelegate() {
        // The stored function itself is the delegate used by equals and hashCode.
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        // Each value is passed straight through, with no filtering or copying.
        this.function.invoke(p0);
    }
}
