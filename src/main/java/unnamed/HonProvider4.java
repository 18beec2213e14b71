/*
 * Provider whose get pulls a fresh result from the wrapped response provider and pairs it with the
 * shared ExecutorHolder3 executor in a new ContextualSource. The create factory keeps only the
 * response provider.
 */
package unnamed;

public final class HonProvider4 implements ObjectProvider {
    public final CompositeResponse provider;

    public HonProvider4(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static HonProvider4 create(ValueProvider valueProvider, CompositeResponse compositeResponse) {
        return new HonProvider4(compositeResponse);
    }

    @Override
    public final Object get() {
        return new ContextualSource((ProviderResult) this.provider.get(), ExecutorHolder3.EXECUTOR);
    }
}
