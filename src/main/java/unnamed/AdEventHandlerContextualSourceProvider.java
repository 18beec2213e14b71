/*
 * Supplies a new ContextualSource on each get(), pairing the AdEventHandler taken from the wrapped
 * provider with the shared ExecutorHolder3.EXECUTOR. The static create method is equivalent to the
 * constructor.
 */
package unnamed;

public final class AdEventHandlerContextualSourceProvider implements ObjectProvider {

    public final CompositeResponse provider;

    public AdEventHandlerContextualSourceProvider(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static AdEventHandlerContextualSourceProvider create(CompositeResponse compositeResponse) {
        return new AdEventHandlerContextualSourceProvider(compositeResponse);
    }

    @Override
    public final Object get() {
        AdEventHandler service = (AdEventHandler)this.provider.get();
        ContextualSource contextualSource = new ContextualSource(service, ExecutorHolder3.EXECUTOR);
        return contextualSource;
    }
}
