/*
 * A provider that, on each get, pulls a ResponseItem from the wrapped provider and wraps it in a
 * new ContextualSource using ExecutorHolder3.DEFAULT. create ignores its ValueProvider argument.
 */
package unnamed;

public final class ResponseItemContextualSourceFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public ResponseItemContextualSourceFactory(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static ResponseItemContextualSourceFactory create(ValueProvider valueProvider, CompositeResponse compositeResponse) {
        return new ResponseItemContextualSourceFactory(compositeResponse);
    }

    @Override
    public final Object get() {
        ResponseItem item = (ResponseItem) this.provider.get();
        return new ContextualSource(item, ExecutorHolder3.DEFAULT);
    }
}
