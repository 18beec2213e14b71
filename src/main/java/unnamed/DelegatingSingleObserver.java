/*
 * Observer that passes success and error straight to downstream and stands in as downstream's
 * Disposable, forwarding dispose and isDisposed to the upstream it received.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class DelegatingSingleObserver
implements ResultObserver2,
Disposable {
    public final ResultObserver2 downstream;
    public Disposable upstream;

    public DelegatingSingleObserver(ResultObserver2 resultObserver2) {
        this.downstream = resultObserver2;
    }

    /**
     * Relies on onSubscribe having stored upstream first.
     */
    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription: if upstream is already set, the new disposable
        // is disposed and downstream is not notified again.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object object) {
        this.downstream.onSuccess(object);
    }
}
