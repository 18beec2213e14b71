/*
 * Relays ad results to the listener held by an AdResponder, casting it to AdRenderListener on each
 * call, so a listener of another type throws ClassCastException.
 */
package unnamed;

public final class AdServiceProxy extends mcm {
    public final AdResponder target;

    public AdServiceProxy(AdResponder adResponder) {
        this.target = adResponder;
    }

    @Override
    public final void onSuccess() {
        ((AdRenderListener) this.target.listener).onAdLoaded();
    }

    @Override
    public final void onErrorMessage(String str) {
        ((AdRenderListener) this.target.listener).onAdFailed(0, str);
    }

    @Override
    public final void onAdError(com.google.android.gms.ads.internal.client.zze zze) {
        ((AdRenderListener) this.target.listener).onAdError(zze);
    }
}
