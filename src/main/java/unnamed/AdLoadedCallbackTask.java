/*
 * Holds a listener and a loaded ad object, and reports load success or failure to that listener.
 * It does nothing when the listener is absent.
 */
package unnamed;

public final class AdLoadedCallbackTask extends AdTask {
    public final AdListener listener;
    public final Object ad;

    public AdLoadedCallbackTask(AdListener adListener, Object object) {
        this.listener = adListener;
        this.ad = object;
    }

    @Override
    public final void notifyAdFailed(com.google.android.gms.ads.internal.client.zze error) {
        AdListener adListener = this.listener;
        if (adListener != null) {
            // The error is converted through zzb before it is passed on. With a null listener the
            // failure is dropped.
            adListener.onAdFailedToLoad(error.zzb());
        }
    }

    @Override
    public final void notifyAdLoaded() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            Object object = this.ad;
            // A null ad also suppresses the loaded callback, so the listener hears nothing rather
            // than receiving null.
            if (object != null) {
                adListener.onAdLoaded(object);
                return;
            }
        }
    }
}
