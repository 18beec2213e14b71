/*
 * Scheduled executor contract whose four standard schedule methods are defaults that cast this to
 * ListeningScheduledExecutor and forward to the matching named method, which returns a
 * ScheduledResultFuture. Implementers supply the named schedule and submit methods. An implementer
 * that is not a ListeningScheduledExecutor makes every default schedule call fail with
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface ScheduledExecutorCompat extends ScheduledExecutorService, CloseableExecutorService, AutoCloseable {
    @Override
    default ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        // The delay and unit are forwarded unchanged. This callable overload maps to
        // scheduleCallable, and the runnable overload below maps to scheduleRunnable.
        return ((ListeningScheduledExecutor) this).scheduleCallable(callable, delay, timeUnit);
    }

    @Override
    default ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        return ((ListeningScheduledExecutor) this).scheduleRunnable(runnable, delay, timeUnit);
    }

    @Override
    default ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // The fixed-rate and fixed-delay defaults keep their three timing arguments in the same
        // order when forwarding.
        return ((ListeningScheduledExecutor) this).scheduleAtFixedRateTask(runnable, initialDelay, period, timeUnit);
    }

    @Override
    default ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return ((ListeningScheduledExecutor) this).scheduleWithFixedDelayTask(runnable, initialDelay, delay, timeUnit);
    }

    @Override
    ResultFuture submitRunnable(Runnable runnable);

    @Override
    ResultFuture submitRunnableWithValue(Runnable runnable, Object obj);

    @Override
    ResultFuture submitCallable(Callable callable);

    /**
     * Each of these four methods backs exactly one of the standard overrides above and takes the
     * same arguments.
     */
    ScheduledResultFuture scheduleRunnable(Runnable runnable, long delay, TimeUnit timeUnit);

    ScheduledResultFuture scheduleCallable(Callable callable, long delay, TimeUnit timeUnit);

    ScheduledResultFuture scheduleAtFixedRateTask(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit);

    ScheduledResultFuture scheduleWithFixedDelayTask(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit);
}
