/*
 * Provider that builds a new RefreshingCache on every get call. It reads a version holder from the
 * cache-key provider, a Clock from the provider stored as executorProvider, and settings from the
 * settings provider. It pairs them with an executor newly made by ExecutorProvider.create.
 */
package unnamed;

public final class VersionRefreshingCacheFactory implements ObjectProvider {
    public final CompositeResponse cacheKeyProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse settingsProvider;

    public VersionRefreshingCacheFactory(CompositeResponse cacheKeyProvider, CompositeResponse executorProvider, CompositeResponse settingsProvider) {
        this.cacheKeyProvider = cacheKeyProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    public static VersionRefreshingCacheFactory create(CompositeResponse cacheKeyProvider, CompositeResponse executorProvider, CompositeResponse logsProvider, CompositeResponse settingsProvider) {
        return new VersionRefreshingCacheFactory(cacheKeyProvider, executorProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // The cache-key provider must be a VersionProvider, since it is cast before get is called.
        VersionHolder versionHolder = ((VersionProvider) this.cacheKeyProvider).get();
        Clock clock = (Clock) this.executorProvider.get();
        CloseableExecutorService create = ExecutorProvider.create();
        CacheSettings cacheSettings = (CacheSettings) this.settingsProvider.get();
        return new RefreshingCache(versionHolder, 2147483647L, clock, create, cacheSettings);
    }
}
