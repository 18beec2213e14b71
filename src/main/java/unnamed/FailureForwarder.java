/*
 * Forwards a failed AdTask's exception to a FailureCallback on the given Executor, ignoring
 * successful and canceled tasks. onComplete only queues a BitmapSaveTask, and onTaskFailed
 * delivers the exception. Every access to listener in onComplete, onTaskFailed and cancel holds
 * lock.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FailureForwarder implements CompletionListener2 {

    public final Executor executor;

    public FailureCallback listener;
    public final Object lock = new Object();

    public FailureForwarder(Executor executor, FailureCallback listener) {
        executor.getClass();
        this.executor = executor;
        this.listener = listener;
    }

    public final void setListener(FailureCallback listener) {
        this.listener = listener;
    }

    public final FailureCallback getListener() {
        return listener;
    }

    @Override
    public void onComplete(AdTask task) {
        task.getClass();
        // A canceled task is treated like a successful one here: neither is forwarded.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener != null) {
                // Work is queued only while a listener exists, but it may be cleared again before
                // the executor runs it.
                executor.execute(new BitmapSaveTask(13, this, task));
            }
        }
    }

    public static final void onTaskFailed(FailureForwarder forwarder, AdTask task) {
        forwarder.getClass();
        task.getClass();
        synchronized (forwarder.lock) {
            // The listener is read again under the lock, so a cancel that ran after onComplete
            // queued the work still stops delivery.
            FailureCallback listener = forwarder.listener;
            if (listener != null) {
                // A failed task is required to carry an exception; the message passed here goes to
                // NotNullChecks when it is missing.
                Exception e = NotNullChecks.checkNotNull(task.getException(), "Exception is null.");
                listener.onFailure(e);
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
