/*
 * Provider that builds a new AdConfigAdapter on every get call, wrapping the value from the held
 * provider after casting that provider to AdConfigSupplier.
 */
package unnamed;

public final class AdConfigAdapterFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public AdConfigAdapterFactory(CompositeResponse provider) {
        this.provider = provider;
    }

    public static AdConfigAdapterFactory create(CompositeResponse provider) {
        return new AdConfigAdapterFactory(provider);
    }

    @Override
    public final Object get() {
        return new AdConfigAdapter(((AdConfigSupplier) this.provider).get());
    }
}
