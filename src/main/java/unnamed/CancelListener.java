/*
 * Runs a CancelTask on the given executor when a completed Task turns out to be canceled, unless
 * clear has already dropped the callback. The lock guards callback between onComplete and clear.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CancelListener implements TaskCompleteListener {
    public final Executor executor;
    public final Object lock = new Object();
    public CancelCallback callback;

    public CancelListener(Executor executor, CancelCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        // A task that succeeded or failed does nothing here; only cancellation leads to a
        // dispatch.
        if (task.isCanceled()) {
            synchronized (lock) {
                if (callback == null) {
                    return;
                }
            }
            // The dispatch happens after the synchronized block has ended, so the executor call is
            // made without holding lock.
            executor.execute(new CancelTask(this));
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            callback = null;
        }
    }
}
