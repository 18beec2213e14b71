/*
 * Supplies ContextTaskRunner instances built from the shared executor and the context given by a
 * stored supplier.
 */
package unnamed;

public final class ContextTaskRunnerProvider implements ObjectProvider {
    public final CompositeResponse contextSupplier;

    public static ContextTaskRunnerProvider create(CompositeResponse ui, CompositeResponse context) {
        return new ContextTaskRunnerProvider(context);
    }

    public ContextTaskRunnerProvider(CompositeResponse contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final ContextTaskRunner build() {
        CloseableExecutorService ui = SharedExecutors.get();
        // Each build asks the supplier for its context again. The supplier must be a
        // ContextProvider3, or this cast fails.
        return new ContextTaskRunner(ui, ((ContextProvider3) contextSupplier).getContext());
    }
}
