/*
 * Forwards a task's completion to a listener on the given executor until clearListener nulls the
 * listener under the lock. In onComplete the lock covers only the null check; the dispatch happens
 * after the lock is released, as a separate step.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackHandler
        implements TaskCompleteListener {

    public final Executor executor;

    public final Object lock = new Object();

    public TaskListener listener;

    @Override
    public final void onComplete(Task task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new TaskCompletionRunnable(this, task));
    }

    @Override
    public final void clearListener() {
        synchronized (this.lock) {
            listener = null;
        }
    }

    public TaskCallbackHandler(
            Executor executor,
            final TaskListener listener
    ) {
        this.executor = executor;
        this.listener = listener;
    }
}
