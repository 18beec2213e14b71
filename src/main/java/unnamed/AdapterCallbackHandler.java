/*
 * Relays an ad-load outcome to an AdRequestCallback. A LoadError is converted with toInternalError
 * and sent through onClientEvent, and a null ad is logged as a warning and reported through
 * onErrorMessage. A RemoteException thrown by the listener is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class AdapterCallbackHandler implements AdLoadCallback4 {
    public final AdRequestCallback adapterListener;




    public AdapterCallbackHandler(AdTimingConfigHolder adapter, AdRequestCallback adapterListener, AdExtras extras) {
        super();

        // Only the listener is stored; the adapter and extras arguments are not kept.
        this.adapterListener = adapterListener;
    }

    @Override
    public final void onFailure(LoadError error) {
        try {
            adapterListener.onClientEvent(error.toInternalError());
        } catch (RemoteException exception) {
            Logger5.logError("", exception);
        }
    }


    @Override
    public final Object onSuccess(Object ad) {
        if (ad == null) {
            Logger5.logWarning("Adapter incorrectly returned a null ad. The"
                    + " onFailure() callback should be called if an adapter fails to"
                    + " load an ad.");

            try {
                adapterListener.onErrorMessage("Adapter returned null.");
            } catch (RemoteException exception) {
                Logger5.logError("", exception);
            }
            return null;
        } else {
            // A non-null ad goes to Diagnostics.throwClassCast; null is returned on both paths.
            Diagnostics.throwClassCast();
            return null;
        }
    }
}
