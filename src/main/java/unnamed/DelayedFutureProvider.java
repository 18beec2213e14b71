/*
 * Supplies a zzgxw future whose kind depends on config. When scheduledFutureEnabled is true, it
 * wraps a DelayedTask built from the default clock, the configured scheduledFutureDelay and a
 * scheduler from the injected provider. Otherwise it returns zzgxw.zzh().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxw;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedFutureProvider implements ObjectProvider {
    public final CompositeResponse schedulerProvider;

    public DelayedFutureProvider(CompositeResponse schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The first argument is ignored; only the second supplies the scheduler.
     */
    public static DelayedFutureProvider create(CompositeResponse unused, CompositeResponse schedulerProvider) {
        return new DelayedFutureProvider(schedulerProvider);
    }

    @Override
    public final Object get() {
        Clock clock = DefaultClock.getInstance();
        // The scheduler is fetched on every get call, even when the flag is off and the scheduler
        // goes unused.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.schedulerProvider.get();
        AdSetting enabledSetting = AdSettings.scheduledFutureEnabled;
        zzgxw future;
        if ((Boolean) ConfigManager.getInstance().get(enabledSetting)) {
            AdSetting delaySetting = AdSettings.scheduledFutureDelay;
            // The delay is stored as an Integer setting and widened to long before it is passed to
            // DelayedTask.
            long delay = ((Integer) ConfigManager.getInstance().get(delaySetting)).intValue();
            future = zzgxw.zzi(new DelayedTask(clock, delay, scheduledExecutorService));
        } else {
            future = zzgxw.zzh();
        }
        Checks.checkNotNull(future);
        return future;
    }
}
