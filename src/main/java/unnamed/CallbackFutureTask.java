/*
 * A FutureTask that, when it finishes, passes its outcome as a TaskResult to the ExecutorHolder2
 * stored in listener.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    /**
     * Must be assigned before the task completes, or done has no one to call; done clears it
     * afterward so the task no longer holds it.
     */
    public ExecutorHolder2 listener;

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        try {
            // A cancelled task notifies no one; only normal or failed completion reaches the
            // listener.
            if (!isCancelled()) {
                try {
                    ExecutorHolder2 executorHolder2 = this.listener;
                    TaskResult taskResult = (TaskResult) get();
                    Executor executor = ExecutorHolder2.EXECUTOR;
                    executorHolder2.setResult(taskResult);
                } catch (InterruptedException | ExecutionException e) {
                    ExecutorHolder2 executorHolder22 = this.listener;
                    // Failures from get are wrapped in a TaskResult rather than rethrown, so
                    // success and error reach the listener through the same setResult call.
                    TaskResult failedResult = new TaskResult(e);
                    Executor executor2 = ExecutorHolder2.EXECUTOR;
                    executorHolder22.setResult(failedResult);
                }
            }
        } finally {
            this.listener = null;
        }
    }

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }
}
