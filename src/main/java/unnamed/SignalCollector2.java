/*
 * Starts each signal source that config does not exclude and combines their futures into one.
 * Every started source gets a TimedListener that shares one collected Bundle. The combined future
 * runs CollectCallback on the supplied executor with the futures, source, extras and that Bundle.
 * Start-time stamps are optionally written into extras, and the AdSignal opened at the start is
 * reported only for sampled calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzdzs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalCollector2 {
    public final Context context;
    public final Executor executor;
    public final Set<RetryTask> listeners;
    public final AdCallback5 tracker;

    public SignalCollector2(
            Context context,
            Executor executor,
            Set<RetryTask> listeners,
            AdCallback5 tracker) {
        this.context = context;
        this.executor = executor;
        this.listeners = listeners;
        this.tracker = tracker;
    }

    public final ResultFuture collectSignals(Object source, Bundle extras) {
        AdSignal signal = AdSignal.create(this.context, 8);
        signal.begin();
        // Sized for the case where no source is excluded.
        ArrayList<ResultFuture> futures = new ArrayList<>(this.listeners.size());
        List<String> excluded = new ArrayList<>();
        // The exclusion config is a comma-separated list of ids matched exactly as strings; with
        // "3,7", sources whose getId() is 3 or 7 are skipped. An empty value keeps the list empty.
        if (!((String) ConfigManager.getInstance()
                .get(ConfigKeys.EXCLUDED_SIGNALS))
                .isEmpty()) {
            excluded = Arrays.asList(
                    ((String) ConfigManager.getInstance()
                            .get(ConfigKeys.EXCLUDED_SIGNALS))
                            .split(","));
        }
        Bundle collected = new Bundle();
        if (((Boolean) ConfigManager.getInstance().get(ConfigKeys.ENABLE_START_TIMES))
                && extras != null) {
            long startTime = ((Clock5) ServiceLocator.getConfigProvider())
                    .currentTimeMillis();
            // A Bundle source stamps the client start key; any other source, including null,
            // stamps the GMS key.
            if (source instanceof Bundle) {
                extras.putLong(zzdzs.CLIENT_SIGNALS_START.zza(), startTime);
            } else {
                extras.putLong(zzdzs.GMS_SIGNALS_START.zza(), startTime);
            }
        }
        for (RetryTask listener : this.listeners) {
            if (!excluded.contains(String.valueOf(listener.getId()))) {
                // Read just before start() and handed to this source's TimedListener.
                long now = ((Clock5) ServiceLocator.getConfigProvider())
                        .elapsedRealtime();
                ResultFuture future = listener.start();
                future.addListener(
                        new TimedListener(this, now, listener, collected),
                        ExecutorHolder3.DEFAULT);
                futures.add(future);
            }
        }
        // If every source is excluded the list is empty, and the combined future is still built
        // from it.
        ResultFuture combined = com.google.android.gms.internal.ads.n1.zzp(futures).zza(
                new CollectCallback(futures, source, extras, collected),
                this.executor);
        if (CuiPingSender.shouldSample()) {
            SignalReporter.report(combined, this.tracker, signal);
        }
        return combined;
    }
}
