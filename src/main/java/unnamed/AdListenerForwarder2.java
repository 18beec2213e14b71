/*
 * Relays each ad lifecycle callback to the listener held by an AdListenerBridge, passing the
 * bridge's adapter as the source of every event. Two error paths, a raw error code and a
 * failed-to-show error object, both end in the listener's onAdError with an int code.
 */
package unnamed;

public final class AdListenerForwarder2 extends AdListenerStub {
    public final AdListenerBridge forwarder;

    public AdListenerForwarder2(AdListenerBridge forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void onAdClicked() {
        forwarder.listener.onAdClicked(forwarder.adapter);
    }

    @Override
    public final void onAdClosed() {
        forwarder.listener.onAdClosed(forwarder.adapter);
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        forwarder.listener.onAdFailedToLoad(forwarder.adapter, error);
    }

    @Override
    public final void onAdErrorCode(int errorCode) {
        forwarder.listener.onAdError(forwarder.adapter, errorCode);
    }

    @Override
    public final void onAdFailedToShow(com.google.android.gms.ads.internal.client.zze adError) {
        // Takes the int field zza of the show error, so this path reaches the same onAdError as
        // onAdErrorCode.
        forwarder.listener.onAdError(forwarder.adapter, adError.zza);
    }

    @Override
    public final void onAdImpression() {
        forwarder.listener.onAdImpression(forwarder.adapter);
    }

    @Override
    public final void onAdOpened() {
        forwarder.listener.onAdOpened(forwarder.adapter);
    }
}
