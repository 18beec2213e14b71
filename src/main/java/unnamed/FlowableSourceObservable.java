package unnamed;

/**
 * Subscribes downstream through an IgnoreElementsObserver around the upstream source and exposes that
 * source through SourceProvider.
 */
public final class FlowableSourceObservable extends ReactiveSource implements SourceProvider {
    public final UpstreamSource upstream;

    public FlowableSourceObservable(UpstreamSource source) {
        this.upstream = source;
    }

    @Override // unnamed.SourceProvider
    public UpstreamSource source() {
        return this.upstream;
    }

    @Override // unnamed.ReactiveSource
    public final void subscribeActual(DownstreamObserver downstreamObserver) {
        this.upstream.subscribe(new IgnoreElementsObserver(downstreamObserver));
    }
}
