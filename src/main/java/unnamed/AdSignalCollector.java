/*
 * Supplies ad-info signals. The first call to get submits one AdInfoCallable to the executor.
 * Every signal method puts the current adInfoFuture into the caller's map under key "ai". Plain,
 * view and click signals all receive the same future, and the extra context and view arguments are
 * not read.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdSignalCollector implements AdSignalSource, SignalProvider {
    public final AtomicBoolean startedFlag = new AtomicBoolean(false);
    public final Context context;
    public final ActionTracer dataSource;
    public final AdConfig2 signalSource;
    public final CloseableExecutorService taskScheduler;
    public ResultFuture adInfoFuture = com.google.android.gms.internal.ads.n1.zza("E");

    public AdSignalCollector(Context context, AdConfig2 signalSource, ActionTracer analyticsProvider, CloseableExecutorService taskProvider) {
        this.context = context;
        dataSource = analyticsProvider;
        this.signalSource = signalSource;
        taskScheduler = taskProvider;
    }

    public final void putAdInfo(Map map) {
        // Locks this instance, so the read pairs with any write of adInfoFuture made under the
        // same monitor.
        synchronized (this) {
            map.put("ai", adInfoFuture);
        }
    }

    @Override
    public final ResultFuture get() {
        // getAndSet lets exactly one caller submit the task; every later or concurrent call
        // returns the other future instead.
        if (startedFlag.getAndSet(true)) {
            return com.google.android.gms.internal.ads.n1.zzb();
        }
        AdInfoCallable task = new AdInfoCallable(this);
        return taskScheduler.submitCallable(task);
    }

    @Override
    public final void addSignals(Map map) {
        putAdInfo(map);
    }

    @Override
    public final void addViewSignals(Map map, Context context, View view) {
        putAdInfo(map);
    }

    @Override
    public final void addClickSignals(Map map) {
        putAdInfo(map);
    }
}
