/*
 * Wraps a source task in a TimeoutWrappedFuture, using a scheduler from a second provider and a
 * timeout read from settings on each get call.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements ObjectProvider {

    public final DependencyProvider sourceProvider;
    public final DependencyProvider schedulerProvider;

    public SchedulerProvider(DependencyProvider sourceProvider, DependencyProvider schedulerProvider) {
        this.sourceProvider = sourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        SourceTask source = ((SourceTaskProvider) sourceProvider).get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.get();
        AdSetting adSetting = AdSettings.timeoutSetting;
        // The setting is read again on every get, so a changed value applies to the next future
        // built. The stored value must be an Integer for the cast to succeed, and it is widened to
        // long.
        long timeout =
                ((Integer) SettingsProvider.getInstance().getValue(adSetting)).intValue();
        return new TimeoutWrappedFuture(source, timeout, scheduler);
    }

    public static SchedulerProvider create(
            DependencyProvider sourceProvider, DependencyProvider schedulerProvider) {
        return new SchedulerProvider(sourceProvider, schedulerProvider);
    }
}
