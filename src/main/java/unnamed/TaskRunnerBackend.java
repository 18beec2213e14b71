/*
 * Hooks a scheduler uses to run tasks, read nanosecond time, and block or wake its coordinator.
 */
package unnamed;

public interface TaskRunnerBackend {
    void beforeTask(TaskScheduler scheduler);

    void coordinatorNotify(TaskScheduler scheduler);

    void coordinatorWait(TaskScheduler scheduler, long duration) throws InterruptedException;

    void execute(Runnable runnable);

    long nanoTime();
}
