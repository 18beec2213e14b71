/*
 * Reduces a reactive stream to a single Boolean. It sends true to the observer as soon as the
 * predicate matches an item, or false if the stream completes without a match. The done flag lets
 * only the first terminal outcome through: later items are ignored and later errors go to
 * RxJavaPlugins. The subscription field also serves as the disposed marker, and every terminal
 * path sets it to CANCELLED.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class AnyMatchObserver implements ReactiveSubscriber, Disposable {
    public Subscription2 subscription;
    public boolean done;
    public final ResultObserver2 observer;
    public final Predicate2 predicate;

    public AnyMatchObserver(ResultObserver2 singleObserver, Predicate2 predicate2) {
        this.observer = singleObserver;
        this.predicate = predicate2;
    }

    @Override
    public void onSubscribe(Subscription2 s) {
        // validate rejects a second subscription, so the observer receives this object only once.
        if (SubscriptionHelper.validate(this.subscription, s)) {
            this.subscription = s;
            this.observer.onSubscribe(this);
            // Unbounded demand, because every item may need testing until one matches.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        boolean b;
        if (!this.done) {
            try {
                b = this.predicate.test(t);
            } catch (Throwable exception) {
                Exceptions.throwIfFatal(exception);
                // A throwing predicate cancels upstream before reporting, so no more onNext calls
                // arrive; done is still false, so onError reaches the observer.
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                onError(exception);
                return;
            }
            if (b) {
                // Setting done first makes a later onComplete a no-op and sends a later onError to
                // RxJavaPlugins.
                this.done = true;
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                this.observer.onSuccess(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.done = true;
        this.subscription = SubscriptionHelper.CANCELLED;
        this.observer.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            this.observer.onSuccess(Boolean.FALSE);
        }
    }

    @Override
    public void dispose() {
        // isDisposed checks for this CANCELLED marker by identity.
        this.subscription.cancel();
        this.subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.subscription == SubscriptionHelper.CANCELLED;
    }
}
