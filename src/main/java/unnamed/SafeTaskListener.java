/*
 * Completion listener that passes a finished task to a callback by way of an executor. cancel
 * clears the callback under a lock. onComplete schedules work only while a callback is set.
 * notifyListener checks the callback again under the same lock, so once cancel has run it calls
 * nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SafeTaskListener implements CompletionListener2 {

    /**
     * Not final so that cancel can clear it; null means cancelled or never set.
     */
    public TaskCompletionCallback listener;

    public final Executor executor;

    public final Object lock;

    public SafeTaskListener(Executor executor, TaskCompletionCallback listener) {
        super();
        this.executor = executor;
        this.listener = listener;
        this.lock = new Object();
    }

    @Override
    public final void cancel() {
        // Shares the lock with onComplete and notifyListener, so clearing cannot interleave with a
        // check and its call.
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(AdTask task) {
        synchronized (this.lock) {
            if (this.listener != null) {
                this.executor.execute(new BitmapSaveTask(7, this, task));
            }
        }
    }

    public static final void notifyListener(SafeTaskListener taskListener, AdTask task) {
        synchronized (taskListener.lock) {
            TaskCompletionCallback listener = taskListener.listener;
            if (listener != null) {
                // The callback runs while the lock is held, so a concurrent cancel waits until it
                // returns.
                listener.onComplete(task);
            }
        }
    }

    /**
     * Unlike cancel, these accessors do not take the lock.
     */
    public final void setListener(TaskCompletionCallback listener) {
        this.listener = listener;
    }

    public final TaskCompletionCallback getListener() {
        return this.listener;
    }
}
