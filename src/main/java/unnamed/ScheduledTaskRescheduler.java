package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Cancels every pending task and schedules it again with the time left until its run time.
public final class ScheduledTaskRescheduler implements Runnable {
    public final DelayedTaskScheduler scheduler;

    public ScheduledTaskRescheduler(DelayedTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        // Holding the scheduler lock keeps other scheduling from changing the map during this
        // pass.
        synchronized (scheduler) {
            HashMap<ScheduledFuture<?>, PendingTask> scheduledWorks =
                    scheduler.scheduledTasks;
            // Copy the keys so the map can be modified while iterating
            ArrayList<ScheduledFuture<?>> scheduledWorkKeys = new ArrayList<>(scheduledWorks.keySet());
            for (int i = 0, size = scheduledWorkKeys.size(); i < size; i++) {
                Future<?> key = scheduledWorkKeys.get(i);
                PendingTask data = scheduledWorks.get(key);
                // Entries that are done or have no task data stay in the map untouched.
                if (data != null && key != null && !key.isDone()) {
                    // Cancel the current scheduled work
                    key.cancel(false);
                    // Drop the cancelled future from the map
                    scheduledWorks.remove(key);
                    // Schedule again with the time remaining until the original run time.
                    long currTime = ((WallClock) ServiceLocator
                            .getConfigProvider())
                            .currentTimeMillis();
                    // An overdue task runs at once. A runAtMillis of 1000 at time 1500 gives a
                    // delay of -500, which is clamped to 0.
                    long delay = data.runAtMillis - currTime;
                    scheduler.schedule(
                            data.task, Math.max(0L, delay), TimeUnit.MILLISECONDS);
                }
            }
        }
    }
}
