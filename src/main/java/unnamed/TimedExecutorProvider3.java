/*
 * A provider that builds a new TimeoutWrappedFuture on each get from a response fetcher, a
 * scheduled executor and a timeout read from settings. Both dependencies come from the two stored
 * providers, and create is a plain static factory for the constructor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TimedExecutorProvider3 implements ObjectProvider {
    public final CompositeResponse responseFetcherProvider;
    public final CompositeResponse timeoutExecutorProvider;

    public TimedExecutorProvider3(CompositeResponse responseFetcherProvider, CompositeResponse timeoutExecutorProvider) {
        this.responseFetcherProvider = responseFetcherProvider;
        this.timeoutExecutorProvider = timeoutExecutorProvider;
    }

    public static TimedExecutorProvider3 create(CompositeResponse responseFetcherProvider, CompositeResponse timeoutExecutorProvider) {
        return new TimedExecutorProvider3(responseFetcherProvider, timeoutExecutorProvider);
    }

    @Override
    public final Object get() {
        // The fetcher provider must be a ResultProvider3Factory, otherwise this cast throws.
        ResultProvider3 responseFetcher = ((ResultProvider3Factory)this.responseFetcherProvider).get();
        ScheduledExecutorService timeoutExecutor = (ScheduledExecutorService)this.timeoutExecutorProvider.get();
        // The setting is read on every get, so a changed timeout affects later instances; its
        // Integer value is widened to long.
        long timeout = ((Integer)SettingsProvider.getSettings().getValue(AdSettings.timeoutSetting)).intValue();
        return new TimeoutWrappedFuture(responseFetcher, timeout, timeoutExecutor);
    }
}
