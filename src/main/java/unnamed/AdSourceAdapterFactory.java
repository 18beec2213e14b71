/*
 * Provider that returns a fresh AdSourceAdapter on each get, wrapping whatever the held provider
 * yields, cast to AdSource; create is a static shorthand.
 */
package unnamed;

public final class AdSourceAdapterFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public AdSourceAdapterFactory(CompositeResponse provider) {
        this.provider = provider;
    }

    public static AdSourceAdapterFactory create(CompositeResponse provider) {
        return new AdSourceAdapterFactory(provider);
    }

    @Override
    public final Object get() {
        return new AdSourceAdapter((AdSource) this.provider.get());
    }
}
