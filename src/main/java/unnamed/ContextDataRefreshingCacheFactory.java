/*
 * Assembles a new RefreshingCache on each get call from a cache data source, a clock and a
 * callback taken from the stored providers, plus an executor from ExecutorProvider. The first
 * provider is cast to ContextProviderFactory, so at run time it must be that type or get throws
 * ClassCastException.
 */
package unnamed;

public final class ContextDataRefreshingCacheFactory implements ObjectProvider {
    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;
    public final CompositeResponse thirdProvider;

    public ContextDataRefreshingCacheFactory(CompositeResponse firstProvider, CompositeResponse secondProvider, CompositeResponse thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ContextDataRefreshingCacheFactory create(CompositeResponse firstProvider, CompositeResponse secondProvider, CompositeResponse thirdProvider, CompositeResponse fourthProvider) {
        return new ContextDataRefreshingCacheFactory(firstProvider, secondProvider, fourthProvider);
    }

    @Override
    public final Object get() {
        CacheDataSource dataSource = ((ContextProviderFactory) this.firstProvider).get();
        Clock clock = (Clock) this.secondProvider.get();
        Executor executor = ExecutorProvider.provideExecutor();
        CacheCallback callback = (CacheCallback) this.thirdProvider.get();
        // Nothing is cached here, so two get calls return two separate RefreshingCache objects.
        return new RefreshingCache(dataSource, 0x7fffffffL, clock, executor, callback);
    }
}
