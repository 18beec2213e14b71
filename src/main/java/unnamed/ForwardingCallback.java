/*
 * Forwards ad client callbacks to the listener held by a ClientWrapper, cast to AdClient. A loaded
 * result is also kept in a ResultHolder; messages go out with a fixed code of 0, and errors are
 * passed through.
 */
package unnamed;

public final class ForwardingCallback extends ClientCallbackBase {
    public final ResultHolder target;
    public final ClientWrapper client;

    public ForwardingCallback(ResultHolder resultHolder, ClientWrapper clientWrapper) {
        this.target = resultHolder;
        this.client = clientWrapper;
    }

    @Override
    public void onBinderCallback(AdResult result) {
        // The result is stored before notifyLoaded, so the listener can already read it from the
        // holder when notified.
        this.target.result = result;
        ((AdClient) this.client.listener).notifyLoaded();
    }

    @Override
    public void onMessage(String message) {
        ((AdClient) this.client.listener).notifyMessage(0, message);
    }

    @Override
    public void onAdError(com.google.android.gms.ads.internal.client.zze error) {
        ((AdClient) this.client.listener).notifyError(error);
    }
}
