/*
 * Forwards onReady to the host's ready listener, fetched at call time, and does nothing while none
 * is set.
 */
package unnamed;

public final /* synthetic */ class SdkEventForwarder implements EventSource {
    public final /* synthetic */ AdSignalsHost source;

    public /* synthetic */ SdkEventForwarder(AdSignalsHost host) {
        this.source = host;
    }

    @Override
    public final void onReady() {
        AdSignalsHost host = this.source;
        if (host.getReadyListener() != null) {
            host.getReadyListener().notifyReady();
        }
    }
}
