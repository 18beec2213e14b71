/*
 * Reactive Streams stage between an upstream Subscription2 and a downstream Subscriber that runs
 * the SideEffects callbacks around each signal. Subscribe, request and cancel pass through after
 * their hooks. onNext, onError and onComplete run a hook, forward the signal, then run an
 * after-hook. The done flag lets only one terminal signal through: later onNext and onComplete are
 * dropped, and a later onError goes to RxJavaPlugins. A fatal error from a hook is rethrown; other
 * errors go downstream or to RxJavaPlugins, depending on whether downstream can still take them.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SideEffectSubscriber implements FlowableSubscriber, Subscription2 {
    public final Subscriber downstream;
    public final SideEffects callbacks;
    public Subscription2 upstream;
    /**
     * Set by the first onError or onComplete and never cleared.
     */
    public boolean done;

    public SideEffectSubscriber(Subscriber subscriber, SideEffects sideEffects) {
        this.downstream = subscriber;
        this.callbacks = sideEffects;
    }

    @Override
    public final void cancel() {
        try {
            // A failing cancel hook is reported to RxJavaPlugins and never stops the upstream
            // cancel.
            this.callbacks.onCancel.run();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
        this.upstream.cancel();
    }

    @Override
    public final void onComplete() {
        Subscriber subscriber = this.downstream;
        SideEffects sideEffects = this.callbacks;
        if (this.done) {
            return;
        }
        this.done = true;
        try {
            // A failing completion hook turns completion into onError downstream, and
            // onAfterTerminate is then not run.
            sideEffects.onComplete.run();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            subscriber.onError(th);
            return;
        }
        subscriber.onComplete();
        try {
            // Runs after downstream is notified, so its errors can only go to RxJavaPlugins.
            sideEffects.onAfterTerminate.run();
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            RxJavaPlugins.onError(th2);
        }
    }

    @Override
    public final void onError(Throwable th) {
        SideEffects sideEffects = this.callbacks;
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        try {
            sideEffects.onError.accept(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            // Wrapped together with the original error in a CompositeException, so downstream sees
            // both.
            th = new CompositeException(th, th2);
        }
        this.downstream.onError(th);
        try {
            sideEffects.onAfterTerminate.run();
        } catch (Throwable th3) {
            Exceptions.throwIfFatal(th3);
            RxJavaPlugins.onError(th3);
        }
    }

    @Override
    public final void onNext(Object obj) {
        SideEffects sideEffects = this.callbacks;
        if (this.done) {
            return;
        }
        try {
            // A failing onNext hook goes through onError, which sets done, so this item is not
            // forwarded.
            sideEffects.onNext.accept(obj);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            onError(th2);
            return;
        }
        this.downstream.onNext(obj);
        try {
            // Runs after delivery; a failure here also ends the stream through onError.
            sideEffects.onAfterNext.accept(obj);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            onError(th);
        }
    }

    @Override
    public final void onSubscribe(Subscription2 subscription2) {
        Subscriber subscriber = this.downstream;
        // SubscriptionHelper.validate accepts only the first subscription; a later one is
        // rejected.
        if (SubscriptionHelper.validate(this.upstream, subscription2)) {
            this.upstream = subscription2;
            try {
                this.callbacks.onSubscribe.accept(subscription2);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // The upstream is cancelled, and downstream first gets EmptySubscription because
                // onSubscribe must precede onError.
                subscription2.cancel();
                subscriber.onSubscribe(EmptySubscription.INSTANCE);
                onError(th);
                return;
            }
            subscriber.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        try {
            ((NoOpLongConsumer) this.callbacks.onRequest).accept(j);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
        // The request is forwarded even if the request hook threw.
        this.upstream.request(j);
    }
}
