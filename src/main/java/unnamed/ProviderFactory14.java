/*
 * Provider that pairs a component from the wrapped provider with an executor service and returns a
 * new ExecutorBoundComponent on each get.
 */
package unnamed;

public final class ProviderFactory14 implements ObjectProvider {
    public final CompositeResponse contextProvider;

    public ProviderFactory14(CompositeResponse contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Only the first provider is kept in the factory.
     */
    public static ProviderFactory14 create(
            CompositeResponse contextProvider,
            CompositeResponse secondProvider) {
        return new ProviderFactory14(contextProvider);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // Throws ClassCastException if the wrapped provider yields something other than a
        // ProvidedComponent.
        ProvidedComponent component = (ProvidedComponent) this.contextProvider.get();
        CloseableExecutorService executorService = ExecutorProvider.getExecutorService();
        return new ExecutorBoundComponent(component, executorService);
    }
}
