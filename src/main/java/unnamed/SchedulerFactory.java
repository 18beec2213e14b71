/*
 * Provider whose zzb builds a TimeoutWrappedFuture on each call from a new SignalTask, a
 * ScheduledExecutorService and a timeout read from settings.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements ObjectProvider {
    public final CompositeResponse sourceProvider;
    public final CompositeResponse executorProvider;

    public SchedulerFactory(CompositeResponse sourceProvider, CompositeResponse executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    public static SchedulerFactory of(CompositeResponse sourceProvider, CompositeResponse executorProvider) {
        return new SchedulerFactory(sourceProvider, executorProvider);
    }

    @Override
    public final Object zzb() {
        // sourceProvider must be a SignalTaskFactory, or this cast throws ClassCastException.
        SignalTask source = ((SignalTaskFactory) this.sourceProvider).zzb();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.zzb();
        // The Integer setting is widened to long and read again on every call rather than captured
        // when the factory is built.
        long timeoutMillis = ((Integer) SettingsProvider.zzc().zzd(AdSettings.zznS)).intValue();
        return new TimeoutWrappedFuture(source, timeoutMillis, executor);
    }
}
