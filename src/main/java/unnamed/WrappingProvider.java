/*
 * Provider whose get() takes a new result from the delegate, casts it to ActionTracer and wraps it
 * in an ActionTracerWrapper.
 */
package unnamed;

public final class WrappingProvider implements ObjectProvider {
    public final CompositeResponse delegate;

    public WrappingProvider(CompositeResponse compositeResponse) {
        this.delegate = compositeResponse;
    }

    public static WrappingProvider create(CompositeResponse compositeResponse) {
        return new WrappingProvider(compositeResponse);
    }

    @Override
    public final Object get() {
        // Creates a new wrapper on every call; a non-ActionTracer result throws
        // ClassCastException.
        return new ActionTracerWrapper((ActionTracer) this.delegate.get());
    }
}
