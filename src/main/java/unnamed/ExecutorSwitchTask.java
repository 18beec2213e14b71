/*
 * Runnable that, when run, does not run its task on the calling thread: it submits a
 * FutureRunnable wrapping the task and callback to the holder's executor.
 */
package unnamed;

public final class ExecutorSwitchTask implements Runnable {
    public final int mode;
    public final ExecutorHolder executorHolder;
    public final Runnable task;
    public final ResultFuture3 callback;

    public ExecutorSwitchTask(ExecutorHolder executorHolder, Runnable task, ResultFuture3 callback, int mode) {
        this.mode = mode;
        this.executorHolder = executorHolder;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = mode;
        ResultFuture3 resultFuture = callback;
        Runnable runnable = task;
        ExecutorHolder executorHolder = this.executorHolder;
        // Mode is remapped for FutureRunnable: 0 stays 0, 1 becomes 2, and any other value becomes
        // 1.
        switch (i) {
            case 0:
                executorHolder.executor.execute(new FutureRunnable(runnable, resultFuture, 0));
                break;
            case 1:
                executorHolder.executor.execute(new FutureRunnable(runnable, resultFuture, 2));
                break;
            default:
                executorHolder.executor.execute(new FutureRunnable(runnable, resultFuture, 1));
                break;
        }
    }
}
