/*
 * Base for a conditional subscriber that is also the subscription seen downstream. cancel and
 * request pass straight to the upstream subscription, so that field must be set before any of them
 * or onNext runs.
 */
package unnamed;

public abstract class AbstractSubscriber implements ConditionalSubscriber, Subscription2 {
    public Subscription2 subscription;
    public boolean done;
    public final Predicate2 downstream;
    public final BiFunction2 prefetch;

    public AbstractSubscriber(Predicate2 actual, BiFunction2 prefetch) {
        downstream = actual;
        this.prefetch = prefetch;
    }

    @Override
    public abstract void onSubscribe(Subscription2 s);

    @Override
    public abstract boolean tryOnNext(Object t);

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

    @Override // unnamed.Subscription2
    public final void cancel() {
        subscription.cancel();
    }

    @Override // unnamed.Subscription2
    public final void request(long n) {
        subscription.request(n);
    }

    @Override
    public final void onNext(Object t) {
        // A false from tryOnNext means the item was not taken. One more item is requested so
        // demand stays level, but none once done is set.
        if (!tryOnNext(t)) {
            if (!done) {
                subscription.request(1L);
            }
        }
    }
}
