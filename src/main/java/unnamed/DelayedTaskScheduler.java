/*
 * Contract for running a Runnable after a delay in milliseconds, and for cancelling it.
 */
package unnamed;

public interface DelayedTaskScheduler {
    void cancel(Runnable task);
    void scheduleWithDelay(long delayMillis, Runnable task);
}
