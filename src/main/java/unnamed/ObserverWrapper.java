/*
 * Adapts a Maybe-style source to a downstream result observer by reporting whether it emitted. A
 * success sends 1L, completion without a value sends 0L, and errors pass through. The upstream
 * handle is stored on subscribe and replaced by DISPOSED on every terminal event and on disposal.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObserverWrapper implements MaybeObserver, Disposable {
    public final ResultObserver2 downstream;
    public Disposable upstream;

    public ObserverWrapper(ResultObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have run first, because upstream stays null until then.
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        // Marks upstream disposed before signalling, so isDisposed reads true during and after the
        // downstream callback.
        upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(0L);
    }

    @Override
    public void onError(Throwable th) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription while one is already set, so downstream receives
        // onSubscribe only once.
        if (DisposableHelper.validate(upstream, disposable)) {
            this.upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(1L);
    }
}
