/*
 * Sits between an upstream Maybe source and one downstream observer. It forwards at most one
 * terminal signal, and after dispose or any terminal signal it forwards nothing more. Setting
 * downstream to null cuts the link to the downstream observer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingMaybeObserver implements MaybeObserver, Disposable {

    /**
     * The downstream field must be set before onSubscribe runs, because onSubscribe calls it
     * without a null check.
     */
    public Disposable upstream;
    public MaybeObserver downstream;

    @Override
    public void dispose() {
        this.downstream = null;
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        // Marking upstream as DISPOSED before forwarding makes isDisposed true, and clearing
        // downstream stops a second terminal signal.
        this.upstream = DisposableHelper.DISPOSED;
        MaybeObserver observer = this.downstream;
        if (observer != null) {
            this.downstream = null;
            observer.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        this.upstream = DisposableHelper.DISPOSED;
        MaybeObserver observer = this.downstream;
        if (observer != null) {
            this.downstream = null;
            observer.onError(th);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription: it disposes the new disposable and reports the
        // error, so only the first upstream is kept.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        this.upstream = DisposableHelper.DISPOSED;
        MaybeObserver observer = this.downstream;
        if (observer != null) {
            this.downstream = null;
            observer.onSuccess(obj);
        }
    }
}
