/*
 * Base subscriber that asks for unbounded demand once it is subscribed and is disposed by
 * cancelling its stored subscription; subclasses supply the onNext, onError and onComplete
 * handling.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber2 implements StreamSubscriber, Disposable {
    /**
     * Holds the upstream subscription, or the CANCELLED marker once dispose has run.
     */
    public final AtomicReference<Subscription2> subscription = new AtomicReference<>();

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this.subscription);
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable th);

    @Override
    public abstract void onNext(Object t);

    @Override
    public final void onSubscribe(Subscription2 subscription2) {
        // Long.MAX_VALUE is requested only when setOnce reports that this subscription was stored.
        if (SubscriptionOnceHelper.setOnce(this.subscription, subscription2, getClass())) {
            this.subscription.get().request(Long.MAX_VALUE);
        }
    }
}
