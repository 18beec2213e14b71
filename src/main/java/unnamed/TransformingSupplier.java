/*
 * Provider that fetches a ResponseSource from the composite response and wraps it in a new
 * SourceWrapper each time.
 */
package unnamed;

public final class TransformingSupplier implements ObjectProvider {
    public final CompositeResponse source;

    public TransformingSupplier(CompositeResponse compositeResponse) {
        this.source = compositeResponse;
    }

    public static TransformingSupplier create(CompositeResponse compositeResponse) {
        return new TransformingSupplier(compositeResponse);
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the supplied object is not a ResponseSource.
        ResponseSource responseSource = (ResponseSource) this.source.get();
        return new SourceWrapper(responseSource);
    }
}
