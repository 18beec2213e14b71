/*
 * Relays ad-load outcomes to an optional callback. zze passes the stored ad to onAdLoaded only
 * when both the callback and the ad exist. zzg passes the error's zzb() to onAdFailedToLoad when a
 * callback exists, and zzf events are ignored.
 */
package unnamed;

public final class AdLoadListenerAdapter extends AdLoadListenerStub {
    public final AdLoadResultCallback listener;
    public final LoadedAd ad;

    public AdLoadListenerAdapter(AdLoadResultCallback listener, LoadedAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void zze() {
        if (listener != null && ad != null) {
            listener.onAdLoaded(ad);
        }
    }

    @Override
    public final void zzg(com.google.android.gms.ads.internal.client.zze zze) {
        if (listener != null) {
            listener.onAdFailedToLoad(zze.zzb());
        }

    }

    @Override
    public final void zzf(int event) {
    }
}
