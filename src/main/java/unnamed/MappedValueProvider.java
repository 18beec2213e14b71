/*
 * Builds a new ContextualSource on each get call by reading the current ResponseItem from the
 * wrapped CompositeResponse and pairing it with the shared ExecutorHolder3 executor.
 */
package unnamed;

public final class MappedValueProvider implements ObjectProvider {
    public final CompositeResponse source;

    public MappedValueProvider(CompositeResponse compositeResponse) {
        this.source = compositeResponse;
    }

    public static MappedValueProvider fromSource(ValueProvider valueProvider, CompositeResponse compositeResponse) {
        return new MappedValueProvider(compositeResponse);
    }

    @Override
    public final Object get() {
        ResponseItem responseItem = (ResponseItem) this.source.get();

        return new ContextualSource(responseItem, ExecutorHolder3.EXECUTOR);
    }
}
