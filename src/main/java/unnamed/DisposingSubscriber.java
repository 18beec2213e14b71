/*
 * Relays a reactive-streams subscriber's signals to a downstream subscriber and disposes a held
 * resource once the stream ends by completion, error or cancellation. Requests and cancellation
 * from downstream go straight to the upstream subscription stored in onSubscribe.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class DisposingSubscriber implements FlowSubscriber, Subscription2 {
    public final DownstreamSubscriber downstream;
    public final io.reactivex.internal.operators.flowable.h disposable;
    public Subscription2 upstream;

    public DisposingSubscriber(DownstreamSubscriber subscriber, io.reactivex.internal.operators.flowable.h hVar) {
        this.downstream = subscriber;
        this.disposable = hVar;
    }

    @Override
    public void cancel() {
        // Requires onSubscribe to have run, since upstream is unset before then; upstream is
        // cancelled before the resource is disposed.
        this.upstream.cancel();
        this.disposable.dispose();
    }

    @Override
    public void onComplete() {
        // Downstream receives the terminal signal before the resource is disposed.
        this.downstream.onComplete();
        this.disposable.dispose();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
        this.disposable.dispose();
    }

    @Override
    public void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public void onSubscribe(Subscription2 subscription2) {
        // Only the first subscription is accepted; validate rejects another one while upstream is
        // already set.
        if (SubscriptionHelper.validate(this.upstream, subscription2)) {
            this.upstream = subscription2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }
}
