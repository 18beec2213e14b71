/*
 * Provider that builds a new RefreshingCache on each get. Each cache gets a settings object, a
 * clock, a background executor, a data source, and the refresh interval read from CacheFlags. All
 * four inputs are fetched again on every call, so caches do not share these instances unless the
 * providers return the same objects.
 */
package unnamed;

public final class SettingsRefreshingCacheFactory implements ObjectProvider {
    public final CompositeResponse sourceProvider;
    public final CompositeResponse clockProvider;
    public final CompositeResponse settingsProvider;

    public SettingsRefreshingCacheFactory(CompositeResponse settingsProvider, CompositeResponse clockProvider, CompositeResponse sourceProvider) {
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // settingsProvider must really be a CacheSettingsProvider, or this cast throws
        // ClassCastException.
        ProviderFactory13 settings = ((CacheSettingsProvider) this.settingsProvider).get();
        Clock clock = (Clock) this.clockProvider.get();
        BackgroundExecutor executor = ExecutorProvider.getExecutor();
        CacheDataSource source = (CacheDataSource) this.sourceProvider.get();
        // The interval flag is read on every call, so a changed value reaches only caches created
        // after the change.
        return new RefreshingCache(settings, (Long) CacheFlags.refreshInterval.getValue(), clock, executor, source);
    }

    public static SettingsRefreshingCacheFactory create(CompositeResponse settingsProvider, CompositeResponse clockProvider, CompositeResponse longCollector, CompositeResponse sourceProvider) {
        return new SettingsRefreshingCacheFactory(settingsProvider, clockProvider, sourceProvider);
    }
}
