/*
 * Relays an adapter's load outcome to an AdRequestCallback. A failure becomes a client event, a
 * non-null ad is recorded through AdLoadResults, and a null ad is logged as a warning and reported
 * as an error message. A RemoteException thrown by the callback is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Forwards the result of an adapter load to an AdRequestCallback.
 */
public final class AdapterLoadCallback
        implements AdLoadCallback {

    public final AdRequestCallback callback;

    /**
     * The context and extras are accepted but not stored; only the callback is kept.
     */
    public AdapterLoadCallback(AdapterContext adapterContext, AdRequestCallback callback, AdExtras extras) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(AdError error) {
        try {
            this.callback.onClientEvent(error.toClientEvent());
        } catch (RemoteException e) {
            Logger.logError("", e);
        }
    }

    @Override
    public final Object onSuccess(Object ad) {
        if (ad != null) {
            AdLoadResults.onAdLoaded();
            return null;
        }

        Logger.logWarning(
                "Adapter incorrectly returned a null ad. The onFailure() callback should be called"
                        + " if an adapter fails to load an ad.");
        try {
            this.callback.onErrorMessage("Adapter returned null.");
        } catch (RemoteException e) {
            Logger.logError("", e);
        }
        return null;
    }
}
