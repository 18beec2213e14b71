/*
 * Adapts an UpstreamSource into an AsyncSource: each subscription wraps the observer in a new
 * ObserverAdapter and subscribes that adapter to upstream.
 */
package unnamed;

public final class WrappedSourceObservable extends AsyncSource {
    public final UpstreamSource upstream;

    public WrappedSourceObservable(UpstreamSource upstreamSource) {
        this.upstream = upstreamSource;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        this.upstream.subscribe(new ObserverAdapter(observer));
    }
}
