/*
 * Completion listener that passes each successful task to a callback on an executor, until it is
 * cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionListener implements TaskCompleteListener {
    public final Executor executor;

    public SuccessCallback2 listener;

    public final Object lock = new Object();

    public TaskCompletionListener(Executor executor, SuccessCallback2 successCallback2) {
        this.executor = executor;
        this.listener = successCallback2;
    }

    @Override
    public final void onComplete(Task task) {
        // A task that did not succeed is dropped and no one is notified.
        if (!task.isSuccessful()) {
            return;
        }
        // The lock pairs with cancel, so a listener cleared before this check stops the dispatch.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new TaskSuccessRunnable(this, task));
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
