/*
 * Provider that builds a ProviderResult on each get from a freshly provided executor and the value
 * of the stored provider.
 */
package unnamed;

public final class ProviderFactory17 implements
        ObjectProvider {

    public final CompositeResponse provider;

    public ProviderFactory17(final CompositeResponse provider) {
        this.provider = provider;
    }

    /**
     * Only the second argument is kept; the first is accepted and ignored.
     */
    public static ProviderFactory17 create(final CompositeResponse prim1,
                                           final CompositeResponse prim2) {
        return new ProviderFactory17(prim2);
    }

    @Override
    public final ProviderResult get() {
        final CloseableExecutorService executor = ExecutorProvider.provideExecutor();
        // The cast requires the stored provider to yield a TimestampCache.
        final TimestampCache provideLegacySerializedEventManager = (TimestampCache) provider.get();
        return new ProviderResult(executor, provideLegacySerializedEventManager);
    }

}
