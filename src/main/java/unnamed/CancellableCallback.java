/*
 * Wraps a ResultCallback so that a canceled task's completion is sent to the given executor, while
 * cancel() detaches the callback so later reports are dropped. One lock guards both the clearing
 * of the callback and the checks made before dispatch. The dispatched DispatchRunnable3 receives
 * this instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CancellableCallback implements CompletionListener2 {
    public ResultCallback callback;
    public final Executor executor;
    public final Object lock = new Object();

    public CancellableCallback(Executor executor, ResultCallback resultCallback) {
        this.executor = executor;
        this.callback = resultCallback;
    }

    /**
     * Holds the lock while calling onCanceled, so cancel() cannot clear the callback partway
     * through the notification.
     */
    public static void notifyCanceled(CancellableCallback cancellableCallback) {
        synchronized (cancellableCallback.lock) {
            ResultCallback resultCallback = cancellableCallback.callback;
            if (resultCallback != null) {
                resultCallback.onCanceled();
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    public final ResultCallback getCallback() {
        return this.callback;
    }

    // Only canceled tasks are forwarded; the callback is notified on the executor.
    @Override
    public void onComplete(AdTask adTask) {
        // If cancel() has already cleared the callback, the null check under the lock means
        // nothing is posted to the executor.
        if (adTask.isCanceled()) {
            synchronized (this.lock) {
                if (this.callback != null) {
                    this.executor.execute(new DispatchRunnable3(this, 15));
                }
            }
        }
    }

    public final void setCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }
}
