/*
 * Wraps a loader bound to one ad unit id. Each load clears the stored response, then hands the
 * loader the request, the unit id, a callback built from the given int, and a listener that holds
 * this wrapper. The id getters read whatever response is stored at the time they are called. All
 * four methods are synchronized on the wrapper, so a load that clears the response cannot
 * interleave with a getter reading it.
 */
package unnamed;

import android.os.RemoteException;

public final class AdLoaderWrapper {
    public AdResponse adResponse;
    public final AdLoader2 adLoader;
    public final String adUnitId;

    public AdLoaderWrapper(AdLoader2 adLoader2, String str) {
        this.adLoader = adLoader2;
        this.adUnitId = str;
    }

    public final synchronized boolean isLoaded() {
        return this.adLoader.isLoaded();
    }

    public final synchronized void loadAd(com.google.android.gms.ads.internal.client.zzm request, int i) {
        // Clearing first means both getters return null from now until a response for this load is
        // stored.
        this.adResponse = null;
        AdLoadCallback adLoadCallback = new AdLoadCallback(i);
        this.adLoader.load(request, this.adUnitId, adLoadCallback, new SyncResultListener(this));
    }

    public final synchronized String getResponseId() {
        String str;
        try {
            if (this.adResponse != null) {
                str = this.adResponse.getResponseId();
            } else {
                str = null;
            }
        } catch (RemoteException e) {
            // A failed remote call is logged and reported as null, which callers cannot tell apart
            // from having no response.
            AdClientLogger.logError("#007 Could not call remote method.", e);
            return null;
        }
        return str;
    }

    public final synchronized String getRequestId() {
        String str;
        try {
            if (this.adResponse != null) {
                str = this.adResponse.getRequestId();
            } else {
                str = null;
            }
        } catch (RemoteException e) {
            AdClientLogger.logError("#007 Could not call remote method.", e);
            return null;
        }
        return str;
    }
}
