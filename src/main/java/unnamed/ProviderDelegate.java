/*
 * Passes get on to the wrapped provider, which must be a BoundProvider when called or a
 * ClassCastException is thrown. create is a static shortcut for the constructor.
 */
package unnamed;

public final class ProviderDelegate implements ObjectProvider {
    public final CompositeResponse provider;

    public ProviderDelegate(CompositeResponse provider) {
        this.provider = provider;
    }

    public static ProviderDelegate create(CompositeResponse provider) {
        return new ProviderDelegate(provider);
    }

    @Override
    public final Object get() {
        return ((BoundProvider) provider).get();
    }
}
