/*
 * Wraps a task so that it runs under an optional strict-mode policy, and sends anything it throws
 * to a configured handler.
 */
package unnamed;

import android.os.StrictMode;

public final class ExceptionHandlingRunnable implements Runnable {
    public final TaskConfig owner;
    public final Runnable task;

    public ExceptionHandlingRunnable(TaskConfig taskConfig, Runnable runnable) {
        this.owner = taskConfig;
        this.task = runnable;
    }

    @Override
    public void run() {
        TaskConfig taskConfig = this.owner;
        if (taskConfig.strictMode) {
            // When enabled, network access on this thread crashes the process. The policy stays on
            // the thread after run returns.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            this.task.run();
        } catch (Throwable th) {
            // Every Throwable, Errors included, goes to the handler and is not rethrown.
            taskConfig.errorHandler.handle(th);
        }
    }
}
