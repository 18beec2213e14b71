/*
 * Adapts preload callbacks to an AdPreloadListener. Each event is forwarded with the same string
 * key. Before forwarding, the response holder is converted into a PreloadResponse and the internal
 * error into an AdErrorInfo, so the listener only sees those types.
 */
package unnamed;

public final class AdPreloadCallback extends PreloadCallbackBinder {
    public final AdPreloadListener listener;

    public AdPreloadCallback(AdManagerBase adManagerBase, AdPreloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdPreloaded(String str, AdResponseHolder adResponseHolder) {
        PreloadResponse response = PreloadResponse.from(adResponseHolder);
        this.listener.onAdPreloaded(str, response);
    }

    @Override
    public final void onAdsExhausted(String str) {
        this.listener.onAdsExhausted(str);
    }

    @Override
    public final void onAdFailedToPreload(String str, com.google.android.gms.ads.internal.client.zze error) {
        AdErrorInfo adError = error.zzb();
        this.listener.onAdFailedToPreload(str, adError);
    }
}
