/*
 * Observable whose subscribeActual wraps the downstream observer in a SubscribeOnSubscriber given
 * this instance, then subscribes that wrapper to source. The scheduler and value are handed over
 * only through that instance.
 */
package unnamed;

public final class SubscribeOnObservable3 extends ReactiveBase {
    public final Source source;
    public final Transform2 scheduler;
    public final Object value;

    public SubscribeOnObservable3(Source observableSource, Transform2 schedulerDirect, Object obj) {
        this.source = observableSource;
        this.scheduler = schedulerDirect;
        this.value = obj;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        SubscribeOnSubscriber subscribeOnObservable3 = new SubscribeOnSubscriber(this, observer);
        this.source.subscribe(subscribeOnObservable3);
    }
}
