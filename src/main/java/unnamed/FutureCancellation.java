/*
 * Concurrency helpers: one enables removal of cancelled tasks on a scheduled executor through
 * reflection, one runs a block while holding a ReentrantLock, and one builds a set that compares
 * elements by identity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.InlineMarker;

public abstract class FutureCancellation {

    public static final Method setRemoveOnCancelMethod;

    static {
        // The method is looked up once, when the class loads. Any failure is swallowed and leaves
        // the field null, so removeFutureOnCancel then returns false without looking again.
        Method method = null;
        try {
            Class[] parameterTypes = {boolean.class};
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterTypes);
        } catch (Throwable t) {}
        setRemoveOnCancelMethod = method;
    }

    /**
     * Best-effort: when supported, configure {@link ScheduledThreadPoolExecutor} to remove tasks on cancellation.
     * Returns true if the policy was applied. Safe to call on any {@link Executor}; no-op if unsupported.
     */
    public static final boolean removeFutureOnCancel(Executor executor) {
        try {
            ScheduledThreadPoolExecutor stpe;
            // An executor that is not a ScheduledThreadPoolExecutor returns false.
            if (executor instanceof ScheduledThreadPoolExecutor) {
                stpe = (ScheduledThreadPoolExecutor) executor;
            } else {
                stpe = null;
            }
            if (stpe == null) {
                return false;
            }
            Method m = setRemoveOnCancelMethod;
            if (m == null) {
                return false;
            }
            // Any exception from this invoke is caught below, including one thrown by the target
            // method, and is reported as false.
            m.invoke(stpe, Boolean.TRUE);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static final <T> T withLock(ReentrantLock lock, Function0 block) {
        // lock() is called before the try, so unlock runs only for a lock that was acquired. The
        // finally releases it even when the block throws, and the block's result is cast to T
        // without a check.
        lock.lock();
        try {
            return (T) block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            lock.unlock();
            InlineMarker.finallyEnd(1);
        }
    }

    /**
     * Create an identity-based set.
     */
    public static final <E> Set<E> identitySet(int expectedMax) {
        // Elements are compared with ==, so two equal but distinct objects are both kept;
        // expectedMax only sizes the map.
        return Collections.newSetFromMap(new IdentityHashMap<>(expectedMax));
    }
}
