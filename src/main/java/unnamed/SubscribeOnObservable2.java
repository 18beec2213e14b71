/*
 * Subscribes downstream to the source through a SubscribeOnSubscriber tied to the scheduler.
 */
package unnamed;

public final class SubscribeOnObservable2 extends SourceOperator {
    public final Publisher scheduler;

    public SubscribeOnObservable2(Publisher2<Object> source, Publisher scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        SubscribeOnSubscriber subscribeOnSubscriber = new SubscribeOnSubscriber(subscriber, this.scheduler);
        // Downstream receives its subscription before the source is subscribed, so it can request
        // or cancel before any upstream signal.
        subscriber.onSubscribe(subscribeOnSubscriber.subscription);
        source.subscribe(subscribeOnSubscriber);
    }
}
