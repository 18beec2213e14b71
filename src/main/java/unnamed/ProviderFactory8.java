/*
 * Injection factory that holds eight providers and builds a new SignalAggregator on each get. Six
 * providers are resolved with get and cast; the two executor providers are first cast to
 * BackgroundExecutorProvider and ScheduledExecutorProvider and then resolved with provide. create
 * forwards to the constructor in the same order.
 */
package unnamed;

public final class ProviderFactory8 implements ObjectProvider {
    public final CompositeResponse requestParamsProvider;
    public final CompositeResponse deviceInfoProvider;
    public final CompositeResponse networkInfoProvider;
    public final CompositeResponse adEventDispatcherProvider;
    public final CompositeResponse pairSetWrapperProvider;
    public final CompositeResponse backgroundExecutorProvider;
    public final CompositeResponse scheduledExecutorProvider;
    public final CompositeResponse clockProvider;

    /**
     * Every parameter is a CompositeResponse, so position alone decides the field. The sixth and
     * seventh must really be the executor-provider types, or the casts in get fail.
     */
    public ProviderFactory8(CompositeResponse provider, CompositeResponse provider2, CompositeResponse provider3, CompositeResponse provider4, CompositeResponse provider5, CompositeResponse provider6, CompositeResponse provider7, CompositeResponse provider8) {
        requestParamsProvider = provider;
        deviceInfoProvider = provider2;
        networkInfoProvider = provider3;
        adEventDispatcherProvider = provider4;
        pairSetWrapperProvider = provider5;
        backgroundExecutorProvider = provider6;
        scheduledExecutorProvider = provider7;
        clockProvider = provider8;
    }

    public static ProviderFactory8 create(CompositeResponse provider, CompositeResponse provider2, CompositeResponse provider3, CompositeResponse provider4, CompositeResponse provider5, CompositeResponse provider6, CompositeResponse provider7, CompositeResponse provider8) {
        return new ProviderFactory8(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public final Object get() {
        // Each call builds a fresh SignalAggregator from dependencies resolved at call time; a
        // mismatched type surfaces here as ClassCastException.
        return new SignalAggregator(
            (RequestParamsSource) requestParamsProvider.get(),
            (DeviceInfoSource) deviceInfoProvider.get(),
            (NetworkInfoSource) networkInfoProvider.get(),
            (AdEventDispatcher) adEventDispatcherProvider.get(),
            (PairSetWrapper) pairSetWrapperProvider.get(),
            ((BackgroundExecutorProvider) backgroundExecutorProvider).provide(),
            ((ScheduledExecutorProvider) scheduledExecutorProvider).provide(),
            (ClockSource) clockProvider.get()
        );
    }
}
