/*
 * Reduces a stream of items to at most one value. On completion it passes the stored item to
 * onSuccess, or calls onComplete when no item arrived. A second item disposes the upstream and
 * fails the downstream. The done flag lets only one terminal signal through. dispose and
 * isDisposed delegate to upstream, so they need onSubscribe to have run first.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingObserver2 implements Observer, Disposable {
    public final MaybeValueObserver downstream;
    public Disposable upstream;
    public Object value;
    public boolean done;

    public ForwardingObserver2(MaybeValueObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        Object obj = this.value;
        // Clears the stored item before signalling so this observer does not keep it.
        this.value = null;
        MaybeValueObserver observer = this.downstream;
        if (obj == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(obj);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // An error that arrives after termination cannot reach the downstream, so it goes to
            // the global RxJava error handler.
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // Example: items A then B arrive; B finds A already stored, so the sequence ends in an
        // error rather than a success.
        if (this.value != null) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
        } else {
            this.value = obj;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription, so the downstream gets onSubscribe only once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
