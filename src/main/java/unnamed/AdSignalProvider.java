/*
 * Contract returning a ResultFuture of signals for a zzcbv listener.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

public interface AdSignalProvider {
    ResultFuture getSignals(zzcbv startStopEventListener);
}
