/*
 * Supplies ContextualSource objects. Each get reads the current AdContext from the value supplier
 * and pairs it with the shared executor in ExecutorHolder.
 */
package unnamed;

public final class ContextualSourceProvider implements ObjectProvider {
    public final AdViewSpec contextSupplier;
    public final CompositeResponse valueSupplier;

    public static ContextualSourceProvider create(AdViewSpec contextSupplier, CompositeResponse valueSupplier) {
        return new ContextualSourceProvider(contextSupplier, valueSupplier);
    }

    /**
     * Builds the source from the context holder and the static executor alone. The spec argument
     * takes no part in the result.
     */
    public static ContextualSource createWith(AdViewSpec contextSupplier, AdContext contextHolder) {
        return new ContextualSource(contextHolder, ExecutorHolder.executor);
    }

    public ContextualSourceProvider(AdViewSpec contextSupplier, CompositeResponse valueSupplier) {
        this.contextSupplier = contextSupplier;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public final Object get() {
        // A new AdContext is fetched and a new ContextualSource built on each call, so nothing is
        // cached between calls.
        AdContext adContext = (AdContext) this.valueSupplier.get();
        return createWith(this.contextSupplier, adContext);
    }
}
