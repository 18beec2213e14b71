/*
 * Wraps a downstream completion observer and hands itself to it as the Disposable, passing dispose
 * and isDisposed on to the upstream. A terminal event sets upstream to the DISPOSED marker before
 * forwarding, so later dispose calls act on that marker. onSubscribe accepts an upstream only when
 * DisposableHelper.validate allows it.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SafeObserver implements CompletionObserver, Disposable {
    public final DownstreamObserver downstream;
    public Disposable upstream;

    public SafeObserver(DownstreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
