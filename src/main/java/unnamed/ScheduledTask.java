/*
 * Runnable that first drains the owner's queue and then submits the wrapped task to the owner's
 * executor. Both steps happen in that order on the thread running it.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final TaskRunner3 owner;
    public final Runnable task;

    public ScheduledTask(TaskRunner3 taskRunner3, Runnable runnable) {
        this.owner = taskRunner3;
        this.task = runnable;
    }

    @Override
    public final void run() {
        TaskRunner3 taskRunner3 = this.owner;
        taskRunner3.queue.drain();
        taskRunner3.executor.execute(this.task);
    }
}
