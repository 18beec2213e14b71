/*
 * Provider that, on each get, pairs a SignalLoader with a scheduled executor and a timeout read
 * from settings, and returns a new TimeoutWrappedFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundleProvider implements ObjectProvider {
    public final CompositeResponse loaderProvider;
    public final CompositeResponse executorProvider;

    public ExecutorBundleProvider(CompositeResponse loaderProvider, CompositeResponse executorProvider) {
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorBundleProvider create(CompositeResponse loaderProvider, CompositeResponse executorProvider) {
        return new ExecutorBundleProvider(loaderProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched on every call; this provider keeps no copy of them.
        SignalLoader signalLoader = ((EventSource2) this.loaderProvider).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        // SIGNAL_TIMEOUT is read on each call, so a changed setting applies to the next get; the
        // Integer is widened to long.
        long timeout = ((Integer) SettingsProvider.getInstance().getValue(AdSettings.SIGNAL_TIMEOUT)).intValue();
        return new TimeoutWrappedFuture(signalLoader, timeout, scheduledExecutorService);
    }
}
