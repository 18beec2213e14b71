/*
 * Completion handler that disposes its Disposable only when invoked with a non-null throwable; a
 * null cause leaves it untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeOnCancel implements Function1 {

    public final Disposable disposable;

    public DisposeOnCancel(Disposable disposable) {
        this.disposable = disposable;
    }

    public final void invoke(Throwable th) {
        if (th != null) {
            this.disposable.dispose();
        }
    }

    /**
     * Generic Function1 entry point that casts the argument and returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable) p1);
        return Unit.INSTANCE;
    }
}
