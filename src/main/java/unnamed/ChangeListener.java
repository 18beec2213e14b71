/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer and forwards each changed value to
 * that function. Equality and hashing follow the wrapped function, so two adapters around the same
 * function compare equal and hash alike.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeListener implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final Function1 function;

    public ChangeListener(Function1 nextFactory) {
        super();
        this.function = nextFactory;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof androidx.lifecycle.Observer) {
            // Only another Observer that is also a FunctionAdapter can match, and then only when
            // both delegates are equal.
            return (other instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()) : false;
        }

        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object recomposer) {
        this.function.invoke(recomposer);
    }
}
