/*
 * Supplies a new SessionSource on each get call, pairing the map taken from the stored delegate
 * with an executor fetched from ExecutorSupplier at that moment.
 */
package unnamed;

public final class CacheSessionProvider implements ObjectProvider {
    public final ProviderDelegate2 prefs;

    public CacheSessionProvider(ProviderDelegate2 sharedMapProvider) {
        prefs = sharedMapProvider;
    }

    /**
     * Only the first delegate is kept.
     */
    public static CacheSessionProvider create(ProviderDelegate2 sharedMapProvider, ProviderDelegate2 executorProvider) {
        return new CacheSessionProvider(sharedMapProvider);
    }

    @Override
    public final Object get() {
        // The delegate's result is cast, so it must yield a SharedMapProvider.
        SharedMapProvider prefs = (SharedMapProvider) this.prefs.get();
        CloseableExecutorService executor = ExecutorSupplier.getExecutor();
        return new SessionSource(prefs, executor);
    }
}
