/*
 * Suspends coroutines while a latch is closed and resumes them when it reopens, with a single lock
 * guarding the open flag and both waiter lists. await returns at once when the latch is open;
 * otherwise it registers a cancellable waiter and suspends. openLatch sets the flag and resumes
 * every waiter in the list it swaps out. withClosed closes the latch, runs a block, and reopens
 * the latch even if the block throws.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.InlineMarker;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class CoroutineLatch {
    public static final int $stable = 8;
    public final Object lock = new Object();
    public ArrayList awaiters = new ArrayList();
    public ArrayList spareAwaiters = new ArrayList();
    /**
     * Starts open, so await returns without suspending until closeLatch is called.
     */
    public boolean open = true;

    public final Object await(Continuation<? super Unit> continuation) {
        if (isOpen()) {
            return Unit.INSTANCE;
        }
        CancellableWaiter cancellable = new CancellableWaiter(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        synchronized (lock) {
            awaiters.add(cancellable);
        }
        cancellable.invokeOnCancellation(new AwaitCancellationHandler(this, cancellable));
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Returns COROUTINE_SUSPENDED when the waiter suspends, otherwise Unit, so the caller
        // always continues with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final void closeLatch() {
        synchronized (lock) {
            open = false;
        }
    }

    public final boolean isOpen() {
        synchronized (lock) {
            return open;
        }
    }

    public final void openLatch() {
        synchronized (lock) {
            // isOpen takes the same lock again, which Java monitors allow because they are
            // reentrant; an already open latch makes this call a no-op.
            if (isOpen()) {
                return;
            }
            // Swap the lists so the spare one collects new waiters while these are resumed
            ArrayList swap = awaiters;
            awaiters = spareAwaiters;
            spareAwaiters = swap;
            open = true;
            int count = swap.size();
            for (int i = 0; i < count; i++) {
                Continuation cont = (Continuation) swap.get(i);
                Unit unit = Unit.INSTANCE;
                Result.Companion companion = Result.Companion;
                cont.resumeWith(Result.constructor_impl(unit));
            }
            // Emptied after resuming so it can serve as the spare list on the next open.
            swap.clear();
            return;
        }
    }

    public final <R> R withClosed(Function0 block) {
        closeLatch();
        try {
            return (R) block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            openLatch();
            InlineMarker.finallyEnd(1);
        }
    }
}
