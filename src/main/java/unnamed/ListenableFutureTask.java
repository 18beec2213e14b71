/*
 * Runs a Callable, or a Runnable with a fixed result, as a FutureTask and keeps a ListenerQueue of
 * listeners, each paired with its own executor. FutureTask calls done once the task completes
 * normally, with an exception or by cancellation, and that is where the queue is executed.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureTask extends FutureTask implements ResultFuture {
    public final ListenerQueue listeners;

    public ListenableFutureTask(Callable callable) {
        super(callable);
        this.listeners = new ListenerQueue();
    }

    /**
     * Both create overloads only wrap the matching constructor, and each instance gets its own
     * empty ListenerQueue.
     */
    public static <V> ListenableFutureTask create(Callable<V> callable) {
        return new ListenableFutureTask(callable);
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.listeners.add(runnable, executor);
    }

    @Override
    public final void done() {
        this.listeners.execute();
    }

    @Override
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        long nanos = timeUnit.toNanos(timeout);
        // The limit equals 2147483647 seconds plus 999999999 nanoseconds, counted in nanoseconds.
        // toNanos saturates at Long.MAX_VALUE, so a timeout of Long.MAX_VALUE days converts above
        // the limit, and the wait becomes exactly the limit.
        if (nanos <= 2147483647999999999L) {
            return super.get(timeout, timeUnit);
        }
        // Very long timeouts are capped and waited for in nanoseconds.
        return super.get(Math.min(nanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }

    public static <V> ListenableFutureTask create(Runnable runnable, V v) {
        return new ListenableFutureTask(runnable, v);
    }

    public ListenableFutureTask(Runnable runnable, Object obj) {
        super(runnable, obj);
        this.listeners = new ListenerQueue();
    }
}
