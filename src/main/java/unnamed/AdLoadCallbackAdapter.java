/*
 * Adapts a mediation adapter's load outcome to a RemoteLoadCallback. A success passes the
 * MediationAd, wrapped in a MediationAdWrapper, to onAdLoaded and returns an AdapterEventForwarder
 * bound to adapterListener. A failure, or a success that carries a null ad, is reported to the
 * remote side as a failure instead. Each RemoteException from the remote side is logged and
 * swallowed, so neither path throws back to the adapter.
 */
package unnamed;

import android.os.RemoteException;

public final class AdLoadCallbackAdapter implements MediationLoadCallback {
    public final RemoteLoadCallback callback;
    public final AdapterEventListener adapterListener;

    public AdLoadCallbackAdapter(MediationRequestHandler handler, RemoteLoadCallback callback, AdapterEventListener adapterListener) {
        this.callback = callback;
        this.adapterListener = adapterListener;
    }

    @Override
    public final void onFailure(AdLoadError error) {
        try {
            this.callback.onAdFailed(error.toErrorParcel());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public final Object onSuccess(Object obj) {
        RemoteLoadCallback loadCallback = this.callback;
        MediationAd ad = (MediationAd) obj;
        if (ad != null) {
            try {
                loadCallback.onAdLoaded(new MediationAdWrapper(ad));
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            return new AdapterEventForwarder(this.adapterListener);
        }
        // A null ad counts as a failure: the remote side gets onAdFailedWithMessage and the
        // adapter gets null, so no event forwarder is created.
        AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
        try {
            loadCallback.onAdFailedWithMessage("Adapter returned null.");
            return null;
        } catch (RemoteException e2) {
            AdLog.error("", e2);
            return null;
        }
    }
}
