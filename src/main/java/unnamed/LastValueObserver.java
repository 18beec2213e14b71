/*
 * An Rx observer that keeps only the most recent onNext value and emits it downstream just before
 * completion. An error drops the stored value. The observer hands itself downstream as the
 * Disposable, so downstream dispose and isDisposed calls reach the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class LastValueObserver implements Observer, Disposable {
    public final Observer downstream;
    public Object lastValue;
    /**
     * Set once in onSubscribe; dispose and isDisposed dereference it, so they must be called only
     * after subscription.
     */
    public Disposable upstream;

    public LastValueObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public final void dispose() {
        // Clearing first means a later onComplete finds nothing to emit.
        this.lastValue = null;
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        Object obj = this.lastValue;
        Observer observer = this.downstream;
        // When no item arrived, completion is forwarded without any onNext; for example, a source
        // emitting 1, 2, 3 yields only 3.
        if (obj != null) {
            // Cleared before emitting so the value is not held after it has been passed on.
            this.lastValue = null;
            observer.onNext(obj);
        }
        observer.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.lastValue = null;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.lastValue = obj;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription: it disposes the new Disposable and reports the
        // violation, keeping the first upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
