/*
 * Adapts a plain ScheduledExecutorService to Guava's ListeningScheduledExecutorService. Each
 * scheduling method wraps the task, hands the wrapper to the delegate, and returns an x2b that
 * pairs the wrapper with the ScheduledFuture the delegate returned.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ScheduledListeningDecorator extends w2b implements ListeningScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ScheduledListeningDecorator(ScheduledExecutorService delegate) {
        super(delegate);
        // super receives the delegate before this check, so checkNotNull only catches a null that
        // the superclass constructor let through, and it throws NullPointerException.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public <V> ListenableScheduledFuture schedule(Callable<V> task, long delay, TimeUnit unit) {
        com.google.common.util.concurrent.h0 taskFuture = new com.google.common.util.concurrent.h0(task);
        return new x2b(taskFuture, this.delegate.schedule(taskFuture, delay, unit));
    }

    @Override
    public ListenableScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Both periodic variants wrap the command once in a y2b, so the delegate runs that same
        // wrapper instance on every period.
        y2b task = new y2b(command);
        return new x2b(task, this.delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public ListenableScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        y2b task = new y2b(command);
        return new x2b(task, this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }

    @Override
    public ListenableScheduledFuture schedule(Runnable r, long delay, TimeUnit unit) {
        // Executors.callable turns the Runnable into a Callable whose result is null, which lets
        // this overload reuse the Callable path.
        com.google.common.util.concurrent.h0 taskFuture = new com.google.common.util.concurrent.h0(Executors.callable(r, null));
        return new x2b(taskFuture, this.delegate.schedule(taskFuture, delay, unit));
    }
}
