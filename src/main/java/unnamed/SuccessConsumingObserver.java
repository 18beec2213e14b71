/*
 * Passes a single result through to the downstream observer and then hands the same value to a
 * side consumer. Errors go straight downstream, and disposal is delegated to the upstream
 * disposable that arrived in onSubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SuccessConsumingObserver implements ResultObserver2, DisposableResource {
    public DisposableResource upstream;
    public final ResultObserver2 downstream;
    public final Consumer4 onSuccessConsumer;

    public SuccessConsumingObserver(ResultObserver2 resultObserver2, Consumer4 consumer4) {
        this.downstream = resultObserver2;
        this.onSuccessConsumer = consumer4;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        // validate refuses a second upstream while one is already set, so downstream is told about
        // this observer at most once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // Downstream receives this object rather than the upstream, so its dispose() calls
            // pass through here.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object t) {
        // Downstream is notified first. A failure in the consumer can no longer change the result,
        // so non-fatal errors go to the global handler, not downstream.
        this.downstream.onSuccess(t);
        try {
            this.onSuccessConsumer.accept(t);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            GlobalErrorHandler.onError(th);
        }
    }
}
