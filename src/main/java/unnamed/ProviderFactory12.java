/*
 * Provider that builds a new ProvidedComponent on every get from the wrapped source's value; the
 * source must really be an HspSupplier, or get throws ClassCastException.
 */
package unnamed;

public final class ProviderFactory12 implements ObjectProvider {
    public final CompositeResponse source;

    public ProviderFactory12(CompositeResponse compositeResponse) {
        this.source = compositeResponse;
    }

    public static ProviderFactory12 create(CompositeResponse compositeResponse) {
        return new ProviderFactory12(compositeResponse);
    }

    @Override
    public final Object get() {
        return new ProvidedComponent(((HspSupplier) source).get());
    }
}
