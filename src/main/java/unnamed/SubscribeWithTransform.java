/*
 * Operator that wraps each downstream subscriber in a TransformObserver holding the transform,
 * then subscribes it to the upstream source.
 */
package unnamed;

public final class SubscribeWithTransform extends ObservableSource3 {
    public final Transform2 transform;

    public SubscribeWithTransform(FlowableSource<Object> flowableSource, Transform2 transform2) {
        super(flowableSource);
        this.transform = transform2;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber subscriber) {
        this.source.subscribe(new TransformObserver(subscriber, this.transform));
    }
}
