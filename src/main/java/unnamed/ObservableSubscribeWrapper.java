/*
 * Wraps a source so that each subscription goes through a SubscribeWrapperObserver that holds this
 * wrapper and the downstream observer.
 */
package unnamed;

public final class ObservableSubscribeWrapper extends BaseSource {
    public final ValueConsumer consumer;
    public final Source source;

    public ObservableSubscribeWrapper(Source source, ValueConsumer consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        // A new wrapper observer is made per subscription, so subscribers share no state.
        SubscribeWrapperObserver wrapperObserver = new SubscribeWrapperObserver(this, observer);
        this.source.subscribe(wrapperObserver);
    }
}
