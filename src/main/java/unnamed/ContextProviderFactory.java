/*
 * Supplies a new ContextAndExecutor on each get() call, pairing the wrapped provider's context
 * with ExecutorProvider's executor.
 */
package unnamed;

public final class ContextProviderFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public ContextProviderFactory(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static ContextProviderFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ContextProviderFactory(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final ContextAndExecutor get() {
        // The stored provider must be a ContextProvider3 at runtime, or this cast throws
        // ClassCastException.
        return new ContextAndExecutor(((ContextProvider3) this.provider).getContext(), ExecutorProvider.getExecutor());
    }
}
