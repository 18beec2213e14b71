/*
 * Runs a task and, if it throws a RuntimeException, logs it through the owner's logger instead of
 * letting it reach the thread running the task.
 */
package unnamed;

public final class LoggingRunnable implements Runnable {
    public final LoggingExecutor owner;
    public final Runnable task;

    public LoggingRunnable(LoggingExecutor loggingExecutor, Runnable runnable) {
        this.owner = loggingExecutor;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.task;
        LoggingExecutor executor = this.owner;
        try {
            runnable.run();
        } catch (RuntimeException e) {
            Object[] args = {e};
            executor.logger.error("error caused by ", args);
        }
    }
}
