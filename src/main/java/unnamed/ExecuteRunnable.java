/*
 * When run, hands the owner's runTask to the owner's executor instead of running it on the current
 * thread.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
    public final TaskRunner owner;

    public ExecuteRunnable(TaskRunner taskRunner) {
        this.owner = taskRunner;
    }

    @Override
    public final void run() {
        TaskRunner taskRunner = this.owner;
        Runnable runnable = () -> taskRunner.runTask();
        taskRunner.executor.execute(runnable);
    }
}
