/*
 * Bridges an asynchronous ApiCall callback to a ResponseObserver. A response is delivered as
 * onNext followed by onComplete, and a failure as onError. dispose() cancels the call, and both
 * callbacks use the disposed and terminated flags to decide whether the observer may still be told
 * anything.
 */
package unnamed;

import retrofit2.Response;

import io.reactivex.exceptions.CompositeException;

public final class EnqueueDisposable implements DisposableResource, ApiCallback {
    /**
     * Volatile so a dispose() made on another thread is seen by the thread running the callbacks.
     */
    public volatile boolean disposed;
    /**
     * Set just before onComplete, so an exception thrown by onComplete goes to the global handler
     * and is never sent to onError after completion.
     */
    public boolean terminated = false;
    public final ApiCall call;
    public final ResponseObserver observer;

    public EnqueueDisposable(ApiCall call, ResponseObserver observer) {
        this.call = call;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.call.cancel();
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void onFailure(ApiCall<Object> call, Throwable th) {
        // Canceled calls, including ones canceled through dispose(), report nothing to the
        // observer.
        if (call.isCanceled()) {
            return;
        }
        try {
            this.observer.onError(th);
        } catch (Throwable th2) {
            // Fatal errors are rethrown. Any other error from the observer is combined with the
            // original failure and sent to the global handler.
            FatalErrors.throwIfFatal(th2);
            GlobalErrorHandler.onError(new CompositeException(th, th2));
        }
    }

    @Override
    public void onResponse(ApiCall<Object> call, Response<Object> response2) {
        if (this.disposed) {
            return;
        }
        try {
            this.observer.onNext(response2);
            // Checked again because onNext itself may have disposed this object, and then
            // onComplete must not follow.
            if (this.disposed) {
                return;
            }
            this.terminated = true;
            this.observer.onComplete();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            if (this.terminated) {
                GlobalErrorHandler.onError(th);
                return;
            }
            // An exception that occurs after disposal is dropped, not delivered.
            if (this.disposed) {
                return;
            }
            try {
                this.observer.onError(th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                GlobalErrorHandler.onError(new CompositeException(th, th2));
            }
        }
    }
}
