/*
 * Forwards full-screen ad events from FullScreenCallbackBase to a FullScreenContentListener set
 * through setCallback. Each event method reads the field once into a local and calls the matching
 * listener method only when that local is non-null. Events that arrive before setCallback, or
 * after it is called with null, are dropped.
 */
package unnamed;

public final class FullScreenCallbackAdapter2 extends FullScreenCallbackBase {
    /**
     * May be null; replaced at any time by setCallback.
     */
    public FullScreenContentListener callback;

    public FullScreenCallbackAdapter2() {
        super();
    }

    public final void setCallback(final FullScreenContentListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onShowed() {
        final FullScreenContentListener callback = this.callback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onDismissed() {
        final FullScreenContentListener callback = this.callback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onFailedToShow(final com.google.android.gms.ads.internal.client.zze error) {
        final FullScreenContentListener callback = this.callback;
        if (callback != null) {
            // The error is converted with zza() before it is delivered, so the listener receives
            // the converted value rather than the zze object.
            callback.onAdFailedToShowFullScreenContent(error.zza());
        }
    }

    @Override
    public final void onImpression() {
        final FullScreenContentListener callback = this.callback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onClicked() {
        final FullScreenContentListener callback = this.callback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }
}
