/*
 * Runs a periodic job and then schedules itself again on the same scheduler after periodMinutes.
 * Each wait therefore starts when a run ends, not at a fixed rate.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RepeatingTask implements Runnable {
    public final PeriodicJob task;
    public final TaskScheduler scheduler;
    public final long periodMinutes;

    public RepeatingTask(PeriodicJobRunner owner, PeriodicJob task, TaskScheduler scheduler, long periodMinutes) {
        this.task = task;
        this.scheduler = scheduler;
        this.periodMinutes = periodMinutes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.run();
        // If task.run() throws, this line is never reached and the repetition stops.
        ResultFuture future = ((ListeningScheduledExecutor2) this.scheduler).schedule_2(this, this.periodMinutes, TimeUnit.MINUTES);
        // The listener wraps the future in a FutureResultPoster and runs on the direct executor,
        // on whichever thread completes the future.
        future.addListener(new FutureResultPoster(future), com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }
}
