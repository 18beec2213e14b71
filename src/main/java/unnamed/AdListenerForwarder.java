/*
 * Adapts the callbacks of AdListenerStub onto one AdListener given at construction, so each event
 * either reaches that listener or is dropped when it is null. Load, open, close, click,
 * swipe-click and impression events pass straight through. A load failure is passed on after its
 * error is converted with zzb(). The code-based failure and left-application callbacks do nothing.
 */
package unnamed;

public final class AdListenerForwarder extends AdListenerStub {
    /**
     * May be null; each forwarding method checks it first, so a forwarder built with null swallows
     * every event.
     */
    public final AdListener listener;

    public AdListenerForwarder( AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void onAdClosed() {

        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedWithCode( int errorCode) {
    }

    @Override
    public final void onAdFailedToLoad( com.google.android.gms.ads.internal.client.zze error) {

        AdListener adListener = this.listener;
        if (adListener != null) {
            // error is only dereferenced when a listener is present, so a null error with no
            // listener goes unnoticed.
            adListener.onAdFailedToLoad(error.zzb());
        }
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {

        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {

        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    public final void onAdClicked() {

        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {

        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdSwipeGestureClicked();
        }
    }

    @Override
    public final void onAdImpression() {

        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    public final AdListener getListener() {
        return this.listener;
    }
}
