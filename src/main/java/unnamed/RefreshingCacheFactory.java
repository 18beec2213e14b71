/*
 * Builds a new RefreshingCache on each get(). It takes a cache source, a clock and a provider
 * value from the three stored providers, plus the configured refresh interval and a scheduler from
 * SchedulerFactory.
 */
package unnamed;

public final class RefreshingCacheFactory implements ValueFactory {
    public final ValueProvider providerA, providerB,providerC;

    public RefreshingCacheFactory(ValueProvider providerA, ValueProvider providerB,ValueProvider providerC) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    // The third provider is not used.
    public static RefreshingCacheFactory create(
            ValueProvider providerA, ValueProvider providerB, ValueProvider providerC,  ValueProvider providerD) {
        // providerD is stored in the providerC slot, so get() reads its value under the name
        // providerC.
        return new RefreshingCacheFactory(providerA, providerB, providerD);
    }

    @Override
    public final Object get() {
        CacheSource cacheSource = ((CacheSourceProvider) this.providerA).get();

        // Each get() asks the providers again, so a fresh clock and factory value may be used per
        // cache.
        Clock clock = (Clock) this.providerB.get();
        TaskScheduler scheduler = SchedulerFactory.getScheduler();
        ProviderValue  factory = (ProviderValue) this.providerC.get();

        return new RefreshingCache(cacheSource, (Long) CacheSettings.refreshInterval.getValue(), clock, scheduler,factory);
    }
}
