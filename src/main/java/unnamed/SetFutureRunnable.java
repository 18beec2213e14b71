/*
 * Invokes a Kotlin function and passes its result to completer.set, or any thrown Throwable to
 * completer.setException, unless the shared AtomicBoolean is already true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetFutureRunnable implements Runnable {
    public final androidx.concurrent.futures.b completer;
    public final Function0 callable;
    public final AtomicBoolean cancelled;
    public final int type;

    public SetFutureRunnable(AtomicBoolean atomicBoolean, androidx.concurrent.futures.b completer, Function0 function0, int i) {
        this.type = i;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.callable = function0;
    }

    @Override
    public final void run() {
        // Both type branches are identical, so the int passed to the constructor does not change
        // behaviour.
        switch (this.type) {
            case 0:
                // The flag is read only once, before the invoke. Setting it after this check does
                // not stop a call that is already running, and its result is still passed to set.
                if (!this.cancelled.get()) {
                    try {
                        this.completer.set(this.callable.invoke());
                    } catch (Throwable th) {
                        this.completer.setException(th);
                    }
                }
                return;
            default:
                if (!this.cancelled.get()) {
                    try {
                        this.completer.set(this.callable.invoke());
                    } catch (Throwable th2) {
                        this.completer.setException(th2);
                    }
                }
                return;
        }
    }
}
