/*
 * Waits for the item at a zero-based position in an upstream sequence and reports it once to a
 * single-result observer. It requests everything up front and counts items in onNext. On reaching
 * targetIndex it cancels upstream and emits that item. Completion before that point yields
 * defaultValue, or a NoSuchElementException when defaultValue is null. The done flag ensures
 * downstream hears at most one terminal signal.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class ElementSubscriber implements UpstreamSubscriber, Disposable {
    public final ResultObserver2 downstream;
    public long count;
    public boolean done;
    public final Object defaultValue;
    /**
     * The index is zero-based: with targetIndex 2, items a, b and c deliver c, after count has
     * gone 0, 1, 2.
     */
    public final long targetIndex;
    public Subscription2 upstream;

    public ElementSubscriber(ResultObserver2 downstream, long index, Object defaultValue) {
        this.downstream = downstream;
        this.targetIndex = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        this.upstream = SubscriptionHelper.CANCELLED;
        if (!this.done) {
            this.done = true;
            Object dv = this.defaultValue;
            ResultObserver2 downstream = this.downstream;
            if (dv != null) {
                downstream.onSuccess(dv);
                return;
            }
            downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            // Errors arriving after a result was already sent cannot reach downstream, so they go
            // to RxJavaPlugins.onError instead.
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(t);
    }

    @Override
    public void onNext(Object t) {
        if (this.done) {
            return;
        }
        long c = this.count;
        if (c == this.targetIndex) {
            this.done = true;
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onSuccess(t);
            return;
        }
        this.count = c + 1;
    }

    @Override
    public void onSubscribe(Subscription2 s) {
        // validate refuses a second subscription and leaves the first one in place.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }
}
