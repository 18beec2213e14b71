/*
 * Builds the app set ID signal as a result future, choosing its path from settings read on every
 * call. If the signal is off, or no ID source exists, the result holds an AppSetIdSignal with null
 * and -1. Otherwise an ID info task comes from the client or AppSetIdHelper and is converted by
 * TaskFutures. The result is then mapped on the mapper executor. Only the extended path adds an
 * optional timeout and error mapping.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Provides the app set ID info as a signal.
 */
public final class AppSetIdProvider implements RetryTask {

    public final ScheduledExecutorService scheduler;

    public final Context context;

    /**
     * Set only in the constructor, and only when the helper setting is off at that moment;
     * otherwise it stays null.
     */
    public SetIdClient client;

    public final AppConfig2 settings;

    public final CloseableExecutorService executor;

    public AppSetIdProvider(Context context, AppConfig2 settings, ScheduledExecutorService scheduler, CloseableExecutorService executor) {
        if (!((Boolean) SettingsProvider.instance().get(AdSettings.appSetIdUseHelper)).booleanValue()) {
            client = ClientFactory3.getClient(context);
        }
        this.context = context;
        this.settings = settings;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final ResultFuture produce() {
        if (((Boolean) SettingsProvider.instance().get(AdSettings.appSetIdSignalEnabled)).booleanValue()
                && !((Boolean) SettingsProvider.instance().get(AdSettings.appSetIdSignalDisabled)).booleanValue()) {
            boolean extendedHandling = ((Boolean) SettingsProvider.instance().get(AdSettings.appSetIdExtendedHandling)).booleanValue();
            SetIdClient client = this.client;
            if (!extendedHandling) {
                if (client == null) {
                    // The basic path has no helper fallback, so a missing client yields the same
                    // placeholder signal as a disabled one.
                    return com.google.android.gms.internal.ads.n1.zza(new AppSetIdSignal(null, -1));
                }
                return com.google.android.gms.internal.ads.n1.zzk(TaskFutures.toFuture(client.getAppSetIdInfo(), null),
                        SimpleIdInfoMapper.INSTANCE, ExecutorHolder3.mapperExecutor);
            }
            Task task;
            if (((Boolean) SettingsProvider.instance().get(AdSettings.appSetIdUseHelper)).booleanValue()) {
                task = AppSetIdHelper.getAppSetId(context);
            } else {
                // Relies on the client built in the constructor, which exists only if the helper
                // setting was off then too.
                task = client.getAppSetIdInfo();
            }
            // The helper may return no task; the placeholder signal covers that case.
            if (task == null) {
                return com.google.android.gms.internal.ads.n1.zza(new AppSetIdSignal(null, -1));
            }
            ResultFuture future = com.google.android.gms.internal.ads.n1.zzj(TaskFutures.toFuture(task, null),
                    IdInfoMapper.INSTANCE, ExecutorHolder3.mapperExecutor);
            if (((Boolean) SettingsProvider.instance().get(AdSettings.appSetIdTimeoutEnabled)).booleanValue()) {
                long timeoutMs = ((Long) SettingsProvider.instance().get(AdSettings.appSetIdTimeoutMs)).longValue();
                // The timeout is read in milliseconds; a setting of 500 passes 500 with
                // TimeUnit.MILLISECONDS and the shared scheduler.
                future = com.google.android.gms.internal.ads.n1.zzi(future, timeoutMs, TimeUnit.MILLISECONDS, scheduler);
            }
            // Any Exception from the steps above goes to AppSetIdErrorMapper, which gets this
            // provider, on the executor.
            return com.google.android.gms.internal.ads.n1.zzg(future, Exception.class, new AppSetIdErrorMapper(this), executor);
        }
        return com.google.android.gms.internal.ads.n1.zza(new AppSetIdSignal(null, -1));
    }

    @Override
    public final int getType() {
        // Fixed signal type number that this provider reports.
        return 11;
    }
}
