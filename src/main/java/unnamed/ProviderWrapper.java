/*
 * Provider whose get asks the wrapped CompositeResponse for a ProviderValue and wraps it in a new
 * ProviderResult2 each time. create is a static shorthand for the constructor.
 */
package unnamed;

public final class ProviderWrapper implements ObjectProvider {
    public final CompositeResponse provider;

    public ProviderWrapper(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static ProviderWrapper create(CompositeResponse compositeResponse) {
        return new ProviderWrapper(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        return new ProviderResult2((ProviderValue) this.provider.get());
    }
}
