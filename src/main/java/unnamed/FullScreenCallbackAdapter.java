/*
 * Relays ad lifecycle callbacks to a FullScreenContentListener, mapping show failure, shown,
 * dismissed, impression and click to the listener's matching method. A null listener given to the
 * constructor turns every callback into a no-op. On failure, the listener receives the result of
 * adError.zza() rather than the error object itself.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenCallbackAdapter extends FullScreenCallbackBase {
    public final FullScreenContentListener callback;

    public FullScreenCallbackAdapter(FullScreenContentListener listener) {
        this.callback = listener;
    }

    @Override
    public final void zza(zze adError) {
        FullScreenContentListener listener = this.callback;
        if (listener != null) {
            listener.onAdFailedToShowFullScreenContent(adError.zza());
        }
    }

    @Override
    public final void zzb() {
        FullScreenContentListener listener = this.callback;
        if (listener != null) {
            listener.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void zzc() {
        FullScreenContentListener listener = this.callback;
        if (listener != null) {
            listener.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void zzd() {
        FullScreenContentListener listener = this.callback;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void zze() {
        FullScreenContentListener listener = this.callback;
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
