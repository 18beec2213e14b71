/*
 * Builds a new RefreshingCache on every get, wiring a fresh CacheStore and a fresh executor. The
 * clock comes from eventProvider and the config source from configProvider, with a refresh
 * interval read from ConfigFlags.refreshInterval.
 */
package unnamed;

public final class TaskParamsProvider implements ObjectProvider {
    public final CompositeResponse eventProvider;
    public final CompositeResponse configProvider;

    public TaskParamsProvider(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.eventProvider = compositeResponse;
        this.configProvider = compositeResponse2;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        CacheStore cacheStore = CacheStoreFactory.create();
        // eventProvider must supply a Clock, or the cast throws.
        Clock clock = (Clock) this.eventProvider.get();
        CacheExecutor cacheExecutor = ExecutorProvider.create();
        ConfigSource configSource = (ConfigSource) this.configProvider.get();
        // The flag value must be a Long, or the cast throws ClassCastException.
        return new RefreshingCache(cacheStore, (Long) ConfigFlags.refreshInterval.get(), clock, cacheExecutor, configSource);
    }

    // Only the second and fourth providers are used.
    public static TaskParamsProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4) {
        // The second argument becomes eventProvider and the fourth configProvider.
        return new TaskParamsProvider(compositeResponse2, compositeResponse4);
    }
}
