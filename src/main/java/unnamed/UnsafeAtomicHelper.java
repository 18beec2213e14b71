/*
 * Performs atomic field updates on com.google.common.util.concurrent.b and on its
 * NdaAdWebViewOptions waiter nodes through sun.misc.Unsafe, using field offsets resolved once in
 * the static initializer. The cas methods compare-and-swap the value, listeners and waiters
 * fields. The getAndSet methods swap in a TOMBSTONE marker and return the previous head. putThread
 * and putNext write node fields with plain stores. The offsets bind to the fields named Z, a0, b0,
 * a and b, so renaming any of those fields makes class initialization fail.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
    /**
     * Assigned only after all five offsets resolve, so a partly set-up helper is never visible.
     */
    public static final Unsafe UNSAFE;
    public static final long WAITERS_OFFSET;
    public static final long LISTENERS_OFFSET;
    public static final long VALUE_OFFSET;
    public static final long THREAD_OFFSET;
    public static final long NEXT_OFFSET;

    @Override
    public final void putNext(NdaAdWebViewOptions thread, NdaAdWebViewOptions next) {
        // A plain store with no compare step.
        UNSAFE.putObject(thread, NEXT_OFFSET, next);
    }

    @Override
    public final void putThread(NdaAdWebViewOptions waiter, Thread newValue) {
        UNSAFE.putObject(waiter, THREAD_OFFSET, newValue);
    }

    @Override
    public final boolean casListeners(com.google.common.util.concurrent.b future, FutureListener expect, FutureListener update2) {
        // Retries while the field still holds the expected value.
        while (true) {
            // Compares by identity. A false result comes only after a read shows the field no
            // longer holds expect; if the field still holds expect, the loop tries again.
            if (UNSAFE.compareAndSwapObject(future, LISTENERS_OFFSET, expect, update2)) {
                return true;
            }
            if (UNSAFE.getObject(future, LISTENERS_OFFSET) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casValue(com.google.common.util.concurrent.b future, Object expect, Object update2) {
        while (true) {
            if (UNSAFE.compareAndSwapObject(future, VALUE_OFFSET, expect, update2)) {
                return true;
            }
            if (UNSAFE.getObject(future, VALUE_OFFSET) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casWaiters(com.google.common.util.concurrent.b future, NdaAdWebViewOptions expect, NdaAdWebViewOptions update2) {
        while (true) {
            if (UNSAFE.compareAndSwapObject(future, WAITERS_OFFSET, expect, update2)) {
                return true;
            }
            if (UNSAFE.getObject(future, WAITERS_OFFSET) != expect) {
                return false;
            }
        }
    }

    @Override
    public final FutureListener getAndSetListeners(com.google.common.util.concurrent.b future) {
        FutureListener head;
        FutureListener oldHead;
        // Swaps in the tombstone unless it is already there.
        do {
            // Reads a0 directly. continue jumps to the loop condition, so a CAS that fails because
            // of a concurrent change rereads the head and retries. The result is the head that was
            // replaced, or TOMBSTONE if it was already set.
            oldHead = future.a0;
            head = FutureListener.TOMBSTONE;
            if (head != oldHead) continue;
            return oldHead;
        } while (!this.casListeners(future, oldHead, head));
        return oldHead;
    }

    @Override
    public final NdaAdWebViewOptions getAndSetWaiters(com.google.common.util.concurrent.b future) {
        NdaAdWebViewOptions head;
        NdaAdWebViewOptions oldHead;
        do {
            // Same loop as getAndSetListeners, applied to the waiters field b0.
            oldHead = future.b0;
            head = NdaAdWebViewOptions.TOMBSTONE;
            if (head != oldHead) continue;
            return oldHead;
        } while (!this.casWaiters(future, oldHead, head));
        return oldHead;
    }

    static {
        Unsafe instance;
        try {
            // Tries the direct accessor first; a SecurityException falls back to fetching the
            // instance through the privileged UnsafeAccessAction.
            instance = Unsafe.getUnsafe();
        }
        catch (SecurityException tryReflectionInstead) {
            try {
                instance = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
            }
            catch (PrivilegedActionException e) {
                // Reports the cause through FatalErrors, then throws a RuntimeException, so
                // initialization cannot continue without an instance.
                FatalErrors.fail("Could not initialize intrinsics", e.getCause());
                throw new RuntimeException(e.getCause());
            }
        }
        try {
            // Each offset is tied to one declared field, and a missing field throws
            // NoSuchFieldException into the catch below.
            WAITERS_OFFSET = instance.objectFieldOffset(com.google.common.util.concurrent.b.class.getDeclaredField("b0"));
            LISTENERS_OFFSET = instance.objectFieldOffset(com.google.common.util.concurrent.b.class.getDeclaredField("a0"));
            VALUE_OFFSET = instance.objectFieldOffset(com.google.common.util.concurrent.b.class.getDeclaredField("Z"));
            THREAD_OFFSET = instance.objectFieldOffset(NdaAdWebViewOptions.class.getDeclaredField("a"));
            NEXT_OFFSET = instance.objectFieldOffset(NdaAdWebViewOptions.class.getDeclaredField("b"));
            UNSAFE = instance;
        }
        catch (Exception e) {
            // The exception goes to ThrowableUtils and ExceptionThrower, and a RuntimeException is
            // thrown last, so the final fields are never left unassigned.
            ThrowableUtils.throwIfUnchecked(e);
            ExceptionThrower.wrapRuntime(e);
            throw new RuntimeException(e);
        }
    }
}
