/*
 * Flowable operator that adds callbacks around an upstream source. Nothing happens until a
 * subscriber arrives. Then the downstream subscriber is wrapped in a CallbackSubscriber, along
 * with the consumer, the request callback and the cancel callback, and the source is subscribed
 * with that wrapper.
 */
package unnamed;

public final class ObservableOperatorWrapper extends SourceOperator {

    public final Consumer4 function;
    public final RequestConsumer requestConsumer;
    public final CancelAction cancelAction;

    public ObservableOperatorWrapper(FlowableSource<Object> source,
                                     Consumer4 function,
                                     RequestConsumer requestConsumer,
                                     CancelAction cancelAction) {
        super(source);
        this.function = function;
        this.requestConsumer = requestConsumer;
        this.cancelAction = cancelAction;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        RequestConsumer requestConsumer = this.requestConsumer;
        CancelAction cancelAction = this.cancelAction;
        Consumer4 function = this.function;

        // A new wrapper is built for every subscription, so callback state is not shared between
        // subscribers.
        CallbackSubscriber wrapped = new CallbackSubscriber(subscriber, function, requestConsumer, cancelAction);

        source.subscribe(wrapped);
    }
}
