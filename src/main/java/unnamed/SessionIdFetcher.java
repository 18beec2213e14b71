/*
 * Runnable that looks up the current analytics session id and sends it back through a bundle
 * callback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.common.util.Clock;

public final class SessionIdFetcher implements Runnable {
    public final BundleCallback sessionCallback;
    public final com.google.android.gms.measurement.internal.c measurementService;

    public SessionIdFetcher(com.google.android.gms.measurement.internal.c measurementService, BundleCallback bundleCallback) {
        this.sessionCallback = bundleCallback;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        // Consent, timeout and the stored id are read from the session owner's session, while
        // delivery and error logging go through this outer session.
        Session2 session = this.measurementService.a;
        Session2 session2 = session.getSessionOwner().session;
        Long l;
        // When analytics storage consent is missing, the lookup is skipped and the callback still
        // receives null.
        if (!session2.getPersistedState().getConsentSettings().isGranted(zzjk.ANALYTICS_STORAGE)) {
            session2.getLogger().warn().log("Analytics storage consent denied; will not get session id");
            l = null;
        } else if (!session2.getPersistedState().isSessionTimedOut(((Clock) session2.getClock()).currentTimeMillis())
                && session2.getPersistedState().sessionId.get() != 0L) {
            l = Long.valueOf(session2.getPersistedState().sessionId.get());
        } else {
            l = null;
        }
        BundleCallback bundleCallback = this.sessionCallback;
        if (l != null) {
            session.getUtils().deliverLong(bundleCallback, l);
            return;
        }
        // A null result goes straight to the callback. A RemoteException is logged and not
        // rethrown, so run always finishes normally.
        try {
            bundleCallback.sendResult(null);
            return;
        } catch (RemoteException e) {
            session.getLogger().error().logWithValue("getSessionId failed with exception", e);
            return;
        }
    }
}
