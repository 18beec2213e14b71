/*
 * Provider that builds a new ContextualSource on each get, from the HonConfig supplied by the
 * wrapped provider and the shared executor.
 */
package unnamed;

public final class HonProvider5 implements ObjectProvider {
    public final CompositeResponse provider;

    public HonProvider5(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static HonProvider5 create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new HonProvider5(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // Creates a fresh object on every call, so callers that need a single instance must keep
        // it themselves.
        return new ContextualSource((HonConfig) this.provider.get(), ExecutorProvider.getExecutor());
    }
}
