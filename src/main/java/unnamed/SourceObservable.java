/*
 * Observable that, on each subscription, wraps the downstream observer in a new ObserverWrapper
 * and subscribes that wrapper to the stored upstream source. source() exposes that upstream.
 */
package unnamed;

public final class SourceObservable extends Observable implements HasUpstreamSource {
    public final ObservableSource source;

    public SourceObservable(ObservableSource observableSource) {
        this.source = observableSource;
    }

    @Override // unnamed.HasUpstreamSource
    public ObservableSource source() {
        return this.source;
    }

    @Override // unnamed.Observable
    public final void subscribeActual(DownstreamObserver observer) {
        ObserverWrapper observerWrapper = new ObserverWrapper(observer);
        this.source.subscribe(observerWrapper);
    }
}
