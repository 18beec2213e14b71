/*
 * Wraps a Source so that subscribing passes the downstream observer through a
 * ForwardingSingleObserver to that source; source() exposes the wrapped upstream.
 */
package unnamed;

public final class UpstreamSourceAdapter extends SubscribableBase implements HasUpstreamSource {
    public final Source source;

    public UpstreamSourceAdapter(Source source) {
        this.source = source;
    }

    @Override
    public Source source() {
        return source;
    }

    @Override
    public final void subscribeActual(DownstreamObserver observer) {
        ForwardingSingleObserver forwarding = new ForwardingSingleObserver(observer);
        source.subscribe(forwarding);
    }
}
