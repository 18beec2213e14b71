/*
 * Factory that builds a new ContextualSource on each get call, from the HonConfig supplied by its
 * provider and the shared background executor.
 */
package unnamed;

public final class ProviderFactory20 implements ObjectProvider {

    public final CompositeResponse provider;

    public static ProviderFactory20 create(CompositeResponse provider, CompositeResponse provider2) {
        return new ProviderFactory20(provider);
    }

    public ProviderFactory20(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    @Override
    public final Object get() {
        // The provided object is cast to HonConfig, so a provider yielding another type throws
        // ClassCastException here.
        HonConfig l = (HonConfig) this.provider.provide();
        ListeningExecutor upExecutorService = ExecutorProvider.backgroundExecutor();
        ContextualSource restContentProvider = new ContextualSource(l, upExecutorService);
        return restContentProvider;
    }
}
