/*
 * Passes Maybe completion, error and success straight to a downstream observer. onSubscribe does
 * not forward to downstream; it stores the upstream Disposable into a shared AtomicReference using
 * DisposableHelper.replace. That call swaps in the new Disposable without disposing the old one,
 * and disposes the new one if the reference was already disposed.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceDisposableSingleObserver implements MaybeObserver {
    public final MaybeObserver downstream;
    public final AtomicReference upstreamDisposable;

    public ReplaceDisposableSingleObserver(MaybeObserver observer, AtomicReference atomicReference) {
        this.upstreamDisposable = atomicReference;
        this.downstream = observer;
    }

    @Override // unnamed.MaybeObserver
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override // unnamed.MaybeObserver
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // unnamed.MaybeObserver
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this.upstreamDisposable, disposable);
    }

    @Override // unnamed.MaybeObserver
    public void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }
}
