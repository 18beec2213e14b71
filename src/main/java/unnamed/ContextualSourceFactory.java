/*
 * A provider that builds a new ContextualSource on each get. It pairs the delegate taken from the
 * wrapped provider with ExecutorHolder3.defaultFactory.
 */
package unnamed;

public final class ContextualSourceFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public ContextualSourceFactory(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    /**
     * The AdViewSpec argument is ignored; only the provider is kept.
     */
    public static ContextualSourceFactory create(AdViewSpec adViewSpec, CompositeResponse compositeResponse) {
        return new ContextualSourceFactory(compositeResponse);
    }

    @Override
    public final Object get() {
        // The wrapped provider must yield a ContextualDelegate, or the cast throws
        // ClassCastException.
        ContextualDelegate contextualDelegate = (ContextualDelegate) this.provider.get();
        return new ContextualSource(contextualDelegate, ExecutorHolder3.defaultFactory);
    }
}
