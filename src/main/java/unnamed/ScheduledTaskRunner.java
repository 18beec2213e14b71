/*
 * Hands a zgp task's a to its scheduler's a0 executor, but only when the task's future was still a
 * key in the scheduler's b0 map.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskRunner implements Runnable {
    public final zgp task;

    public ScheduledTaskRunner(final zgp task) {
        this.task = task;
    }

    @Override
    public final void run() {
        final zgp task = this.task;
        final ahp scheduler = task.d;
        zgp removed;
        // Removal runs while holding the scheduler's monitor, and a task whose future is null
        // counts as absent.
        synchronized (scheduler) {
            final ScheduledFuture future = task.c;
            removed = future != null ? (zgp) scheduler.b0.remove(future) : null;
        }
        // Only run the task if it was still pending.
        if (removed != null) {
            task.d.a0.execute(task.a);
        }
    }
}
