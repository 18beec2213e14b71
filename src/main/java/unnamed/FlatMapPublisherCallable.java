/*
 * Flowable that applies mapper to one fixed source value and relays the resulting Publisher to the
 * subscriber. A mapper that throws or returns null ends the subscriber with an error. A Callable
 * Publisher is evaluated right away instead of being subscribed to.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import java.util.concurrent.Callable;

public final class FlatMapPublisherCallable extends FlowableSource {
    public final Object source;
    public final Transform2 mapper;

    @Override
    public void subscribeActual(Subscriber s) {
        Publisher p;
        try {
            p = (Publisher) ObjectHelper2.requireNonNull(this.mapper.apply(this.source), "The mapper returned a null Publisher");
        } catch (Throwable e) {
            EmptySubscription.error(e, s);
            return;
        }

        // A Callable publisher is resolved eagerly. A null result completes the subscriber empty,
        // a value is emitted through a ScalarSubscription, and a failure in call() is signalled as
        // an error.
        if (p instanceof Callable) {
            Object call;
            try {
                call = (Object) ((Callable) p).call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptySubscription.error(e, s);
                return;
            }

            if (call == null) {
                EmptySubscription.complete(s);
            } else {
                s.onSubscribe(new ScalarSubscription(s, call));
            }
        } else {
            p.subscribe(s);
        }
    }

    public FlatMapPublisherCallable(Object source, Transform2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
