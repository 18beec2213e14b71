/*
 * Provider that builds a new JsonEventLogger on each get(), using the clock that the wrapped
 * provider returns at that moment.
 */
package unnamed;

public final class ProviderWrapper3 implements ObjectProvider {
    public final CompositeResponse provider;

    public static ProviderWrapper3 create(CompositeResponse compositeResponse) {
        return new ProviderWrapper3(compositeResponse);
    }

    public ProviderWrapper3(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        return new JsonEventLogger((Clock) this.provider.get());
    }
}
