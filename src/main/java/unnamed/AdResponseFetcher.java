/*
 * Fetches an ad result from the responder's service, which must be a BannerAdService; a
 * RemoteException during the fetch is logged and yields null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzfmd;

public final class AdResponseFetcher implements ThrowingSupplier {
    public final AdResponder responder;

    public AdResponseFetcher(AdResponder responder) {
        this.responder = responder;
    }

    @Override
    public final Result2 get() throws zzfmd {
        AdResponder responder = this.responder;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return ((BannerAdService) responder.service).fetchResult();
        } catch (RemoteException e) {
            AdLog.logException(e);
            // Callers must treat null as a failed remote fetch.
            return null;
        }
    }
}
