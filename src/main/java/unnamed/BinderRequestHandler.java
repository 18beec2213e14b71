/*
 * Gets ad signals for a request from the loader the provider's scheduler supplies, passing along
 * the UID of the Binder caller.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzcbv;

public final class BinderRequestHandler implements AdSignalProvider {
    public final AdRequestLoader2 provider;

    public BinderRequestHandler(AdRequestLoader2 provider) {
        this.provider = provider;
    }

    @Override
    public final ResultFuture getSignals(zzcbv request) {
        // Binder.getCallingUid gives the calling process's UID while a Binder transaction is being
        // handled, and this process's own UID otherwise.
        return ((SignalLoader) this.provider.scheduler.get()).loadSignals(request, Binder.getCallingUid());
    }
}
