package unnamed;

import androidx.annotation.NonNull;

import java.util.PriorityQueue;
import java.util.concurrent.Executor;

/**
 * An {@link Executor} wrapper that will delay the execution of the given {@link Runnable} using the system time
 */
public final class DelayedExecutor2 implements TaskScheduler {
    public final PriorityQueue<DelayedTask> delayedTasks = new PriorityQueue<>();
    public final Executor executor;

    public DelayedExecutor2(@NonNull Executor executor, @NonNull TaskLogger logger) {
        this.executor = executor;
    }

    /**
     * Schedule a {@link Runnable} to be scheduled after a given delay
     *
     * @param runnable             a {@link Runnable} to be scheduled
     * @param delayMillis milliseconds to delay the execution
     */
    @Override
    public final void schedule(@NonNull Runnable runnable, long delayMillis) {
        // Zero or negative delays bypass the queue and run on the executor immediately.
        if (delayMillis <= 0) {
            executor.execute(runnable);
            return;
        }

        // The due time uses wall-clock milliseconds, so system clock changes shift it. For
        // example, now 1000 plus 250 gives 1250.
        final long scheduledTimeMillis = System.currentTimeMillis() + delayMillis;
        final DelayedTask delayedTask = new DelayedTask(runnable, scheduledTimeMillis);

        // The queue is shared between schedule() and cancel(), so every access holds its lock.
        synchronized (delayedTasks) {
            delayedTasks.add(delayedTask);
        }
    }

    /**
     * Runs all delayed tasks whose scheduled time has been reached.
     */
    @Override
    public final void cancel() {
        PriorityQueue<DelayedTask> tasksToExecute;
        synchronized (delayedTasks) {
            if (delayedTasks.isEmpty()) return;

            tasksToExecute = new PriorityQueue<>();
            final long now = System.currentTimeMillis();
            DelayedTask task = delayedTasks.peek();

            // Drains from the head only while the head is due, stopping at the first head still in
            // the future.
            while (task != null && task.scheduledTime <= now) {
                tasksToExecute.add(task);
                delayedTasks.poll();
                task = delayedTasks.peek();
            }
        }

        // Runs outside the lock so slow executors never block scheduling. A RuntimeException from
        // one task's execute does not stop the rest.
        for (DelayedTask task : tasksToExecute) {
            try {
                executor.execute(task.runnable);
            } catch (RuntimeException e) {
            }
        }
    }
}
