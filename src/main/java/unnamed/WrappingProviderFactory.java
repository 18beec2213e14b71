/*
 * Provider that, on each get, builds a new AdCallback5 around the CuiPingSender taken from the
 * wrapped provider.
 */
package unnamed;

public final class WrappingProviderFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public WrappingProviderFactory(CompositeResponse provider) {
        this.provider = provider;
    }

    public static WrappingProviderFactory create(CompositeResponse provider) {
        return new WrappingProviderFactory(provider);
    }

    @Override
    public final Object get() {
        return new AdCallback5((CuiPingSender) provider.get());
    }
}
