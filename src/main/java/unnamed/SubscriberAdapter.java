/*
 * Bridges a completable source to a subscriber: only completion or error is forwarded, request has
 * nothing to deliver, and cancel disposes the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscriberAdapter implements CompletableObserver, Subscription2 {
    public final Subscriber downstream;
    public Disposable upstream;

    public SubscriberAdapter(Subscriber observer) {
        this.downstream = observer;
    }

    @Override
    public void cancel() {
        this.upstream.dispose();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // DisposableHelper.validate accepts only the first Disposable, so a second onSubscribe is
        // not passed downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }
}
