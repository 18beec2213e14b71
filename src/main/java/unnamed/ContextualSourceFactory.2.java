package unnamed;

public final class ContextualSourceFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public ContextualSourceFactory(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static ContextualSourceFactory create(ValueProvider valueProvider, CompositeResponse compositeResponse) {
        return new ContextualSourceFactory(compositeResponse);
    }

    @Override
    public final Object get() {
        // Each get builds a new ContextualSource from the provider's current item. The provider
        // must yield a ResponseItem or the cast throws.
        ResponseItem item = (ResponseItem) this.provider.get();
        return new ContextualSource(item, ExecutorHolder3.DEFAULT);
    }
}
