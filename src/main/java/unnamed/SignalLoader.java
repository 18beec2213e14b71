/*
 * Produces a future of signal data by returning one of three things: a cached value, an
 * empty-bundle result or a background load. load reads flags from ConfigManager and consults the
 * shared SignalCacheState. When a fetch is needed, it marks that state as fetching and submits a
 * SignalLoadTask built from this loader to the executor.
 */
package unnamed;

import android.os.Bundle;
import kotlin.text.StringsKt;

public final class SignalLoader implements RetryTask {
    public final CloseableExecutorService tokenProvider;
    public final SignalCacheState signalBundle;
    public final ConnectivityState connectivity;
    public final ResultPair settings;

    public SignalLoader(CloseableExecutorService closeableExecutorService, ResultPair listenerSet, ConnectivityState connectivity, SignalCacheState signalBundle) {
        this.tokenProvider = closeableExecutorService;
        this.settings = listenerSet;
        this.connectivity = connectivity;
        this.signalBundle = signalBundle;
    }

    @Override
    public final ResultFuture load() {
        Object value = ConfigManager.getInstance().get(AdSettings.signalCacheEnabled);
        boolean booleanValue = ((Boolean) value).booleanValue();
        SignalCacheState state = this.signalBundle;
        // A cached value is returned only when caching is enabled and one exists. Otherwise the
        // code falls through to the checks below.
        if (booleanValue) {
            InstalledAdapterDataWriter cachedSignal = state.cachedSignal;
            if (cachedSignal != null) {
                return com.google.android.gms.internal.ads.n1.zza(cachedSignal);
            }
        }
        Object value2 = ConfigManager.getInstance().get(AdSettings.signalSourceId);
        // An empty-bundle result is returned when the source id is null or empty, or when caching
        // is off and a fetch is already running or there is no connection. For example, with
        // caching off, no fetch running and a connection present, a fetch starts; with caching on,
        // only the source id matters.
        if (StringsKt.isNullOrEmpty((String) value2) || !(((Boolean) ConfigManager.getInstance().get(AdSettings.signalCacheEnabled)).booleanValue() || (!state.isFetching() && this.connectivity.isConnected()))) {
            return com.google.android.gms.internal.ads.n1.zza(new InstalledAdapterDataWriter(new Bundle()));
        }
        // The flag is set before submitting, so a second load with caching off returns the empty
        // result instead of starting another fetch.
        state.setFetching(true);
        SignalLoadTask task = new SignalLoadTask(this);
        return this.tokenProvider.submitCallable(task);
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
