/*
 * Runs one ad load from a shared context. It builds a request from the app context and the given
 * load request, hands it to the context's loader, and logs a RemoteException instead of rethrowing
 * it.
 */
package unnamed;

import android.os.RemoteException;

public final class AdLoadRunnable implements Runnable {
    public final LoadRequest request;
    public final AdLoadContext context;

    public AdLoadRunnable(AdLoadContext adLoadContext, LoadRequest loadRequest) {
        this.context = adLoadContext;
        this.request = loadRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            AdLoadContext adLoadContext = this.context;
            adLoadContext.loader.load(adLoadContext.requestFactory.create(adLoadContext.appContext, this.request));
        }
        catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }
    }
}
