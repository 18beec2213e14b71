/*
 * Runs a delegate no earlier than a target time on the TrampolineWorker's clock, blocking the
 * calling thread until then. The delegate is skipped if the worker is cancelled before or during
 * the wait.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable2 implements Runnable {
    public final Runnable delegate;
    public final TrampolineWorker scheduler;
    public final long runAtMillis;

    public DelayedRunnable2(Runnable runnable, TrampolineWorker trampolineWorker, long j) {
        this.delegate = runnable;
        this.scheduler = trampolineWorker;
        this.runAtMillis = j;
    }

    @Override
    public void run() {
        // Checking before the sleep means cancelled work never blocks the thread.
        if (this.scheduler.cancelled) {
            return;
        }
        long now = this.scheduler.now(TimeUnit.MILLISECONDS);
        long j = this.runAtMillis;
        if (j > now) {
            try {
                Thread.sleep(j - now);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, reports the interruption and drops the task without
                // running it.
                Thread.currentThread().interrupt();
                RxJavaPlugins.onError(e);
                return;
            }
        }
        // A second check is needed because cancellation can happen while the thread sleeps.
        if (!this.scheduler.cancelled) {
            this.delegate.run();
        }
    }
}
