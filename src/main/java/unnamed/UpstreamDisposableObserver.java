/*
 * Sits between an upstream source and a downstream CompletionObserver. It keeps the upstream
 * Disposable, gives itself to downstream as the disposable, and passes completion and errors
 * straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class UpstreamDisposableObserver implements CompletionObserver, Disposable {
    public final CompletionObserver downstream;

    public Disposable upstream;

    public UpstreamDisposableObserver(CompletionObserver completionObserver) {
        this.downstream = completionObserver;
    }

    @Override
    public void dispose() {
        // dispose and isDisposed expect onSubscribe to have run, since upstream is null until
        // then.
        this.upstream.dispose();
        // Replacing upstream with DISPOSED releases the reference, and later isDisposed calls
        // still return true.
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate accepts only the first subscription; a second one is disposed and reported, and
        // downstream's onSubscribe is not called again.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
