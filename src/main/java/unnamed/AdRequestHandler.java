/*
 * Declares the contract for creating, fetching, listening to and cancelling ad requests; only the
 * signal callback setter has a default, which does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzra;

public interface AdRequestHandler {
    PendingRequest createRequest(RequestParams request);

    RequestOptions2 fetchResponse(RequestParams request) throws zzra;

    void setListener(RequestListener listener);

    default void setSignalCallback(SignalCallback signalCallback) {
    }

    void cancel();
}
