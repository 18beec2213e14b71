/*
 * Wraps a CompositeResponse as an ObjectProvider: each get() reads a ProviderResult from it and
 * returns that result paired with the shared ExecutorHolder3 executor in a new ContextualSource.
 */
package unnamed;

public final class AdapterProviderFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public AdapterProviderFactory(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    /**
     * The AdapterFactory argument is not kept; only the CompositeResponse reaches the instance.
     */
    public static AdapterProviderFactory create(AdapterFactory adapterFactory, CompositeResponse compositeResponse) {
        return new AdapterProviderFactory(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // The cast needs the stored CompositeResponse to also implement ProviderSource.
        ProviderResult result = ((ProviderSource) this.provider).get();
        return new ContextualSource(result, ExecutorHolder3.executor);
    }
}
