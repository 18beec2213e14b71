/*
 * Provides signals under the map key "gs": all three put methods store the current signalsFuture
 * there and ignore the context and view passed in. get submits a GmsSignalsLoader, built with this
 * provider, to the executor at most once and only when adConfig is enabled; every other call
 * returns n1.zzb().
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GmsSignalsProvider implements AsyncSignalSource, SignalProvider {

    public final ActionTracer actionTracer;
    public final CloseableExecutorService executorService;
    public final AdConfig2 adConfig;
    public final Context context;

    public final AtomicBoolean requested;
    /**
     * Not final and starts as n1.zza(null), so the put methods hand out whatever the field holds
     * at the moment they are called.
     */
    public ResultFuture signalsFuture;

    public GmsSignalsProvider(Context context, AdConfig2 adConfig2, ActionTracer actionTracer, CloseableExecutorService closeableExecutorService) {
        this.requested = new AtomicBoolean(false);
        this.signalsFuture = com.google.android.gms.internal.ads.n1.zza(null);
        this.context = context;
        this.actionTracer = actionTracer;
        this.executorService = closeableExecutorService;
        this.adConfig = adConfig2;
    }

    /**
     * getAndSet runs before the enabled check, so the first call uses up the flag even when
     * adConfig is disabled, and no later call loads.
     */
    @Override
    public final ResultFuture get() {
        // Loads the signals only once, and only when enabled
        if (!this.requested.getAndSet(true) && this.adConfig.isEnabled()) {
            return this.executorService.submitRunnable(new GmsSignalsLoader(this));
        }

        return com.google.android.gms.internal.ads.n1.zzb();
    }

    @Override
    public final void putSignals(Map map) {
        map.put("gs", this.signalsFuture);
    }

    @Override
    public final void putViewSignals(Map map, Context context, View view) {
        map.put("gs", this.signalsFuture);
    }

    @Override
    public final void putExtraSignals(Map map) {
        map.put("gs", this.signalsFuture);
    }
}
