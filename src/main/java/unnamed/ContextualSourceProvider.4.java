package unnamed;

public final class ContextualSourceProvider implements ObjectProvider {

    public final CompositeResponse provider;

    public ContextualSourceProvider(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static ContextualSourceProvider create(CompositeResponse compositeResponse) {
        return new ContextualSourceProvider(compositeResponse);
    }

    @Override
    public final Object get() {
        AdEventHandler service = (AdEventHandler)this.provider.get();
        ContextualSource contextualSource = new ContextualSource(service, ExecutorHolder3.EXECUTOR);
        return contextualSource;
    }
}
