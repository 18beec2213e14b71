/*
 * Builds a new ContextualSource on each get call. It combines the builder returned by the wrapped
 * provider with the shared executor from ExecutorProvider.
 */
package unnamed;

public final class ProviderFactory16 implements ObjectProvider {
    public final CompositeResponse provider;

    public ProviderFactory16(CompositeResponse provider) {
        this.provider = provider;
    }

    public static ProviderFactory16 create(CompositeResponse provider, CompositeResponse compositeResponse1) {
        return new ProviderFactory16(provider);
    }

    @Override
    public final Object get() {
        ImappedAnalyticsBuilder builder = (ImappedAnalyticsBuilder) this.provider.get();
        CloseableExecutorService executor = ExecutorProvider.provideExecutorService();

        return new ContextualSource(builder, executor);
    }
}
