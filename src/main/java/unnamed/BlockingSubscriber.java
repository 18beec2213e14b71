/*
 * Subscriber that is also a latch with a count of one. It requests an unbounded amount on
 * subscription and lets subclasses record a value or an error through onNext and onError. It
 * counts down on completion, so blockingGet can wait and then return the value or rethrow the
 * error.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingSubscriber extends CountDownLatch implements ReactiveSubscriber {
    public Throwable error;
    public Subscription2 subscription;
    public Object value;

    @Override
    public abstract void onError(Throwable th);

    @Override
    public abstract void onNext(Object obj);

    public BlockingSubscriber() {
        super(1);
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        // A subscription is kept only if validate accepts it against the stored one. It is then
        // asked for Long.MAX_VALUE items, so upstream is never held back by demand.
        if (SubscriptionHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    public final Object blockingGet() {
        // A count of zero means the latch is already open, so the result is read without waiting;
        // otherwise the NonBlockingVerifier check runs before await.
        if (getCount() != 0) {
            try {
                NonBlockingVerifier.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                // On interrupt, the field is set to CANCELLED before upstream is cancelled, so
                // later calls see a cancelled subscriber; the interruption is then rethrown
                // through wrapOrThrow.
                Subscription2 subscription2 = this.subscription;
                this.subscription = SubscriptionHelper.CANCELLED;
                if (subscription2 != null) {
                    subscription2.cancel();
                }
                throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e);
            }
        }
        // Once the latch is open, a recorded error takes precedence over the value; with neither
        // set, the result is null.
        Throwable th = this.error;
        if (th == null) {
            return this.value;
        }
        throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(th);
    }
}
