/*
 * Observable that, for each subscriber, subscribes to the upstream source with a
 * TransformingObserver wrapping that subscriber and the stored transform.
 */
package unnamed;

public final class TransformingObservable2 extends BaseObservable {
    public final Transform2 transformer;

    public TransformingObservable2(UpstreamSource upstreamSource, Transform2 transform) {
        super(upstreamSource);
        this.transformer = transform;
    }

    @Override // unnamed.BaseObservable
    public void subscribeActual(DownstreamObserver observer) {
        this.source.subscribe(new TransformingObserver(observer, this.transformer));
    }
}
