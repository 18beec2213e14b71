/*
 * Object provider that builds a new AdListenerAdapter on every get. It combines the first
 * provider's value with the value supplied by the second provider.
 */
package unnamed;

public final class ProviderPair2 implements ObjectProvider {
    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;

    public ProviderPair2(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.firstProvider = compositeResponse;
        this.secondProvider = compositeResponse2;
    }

    public static ProviderPair2 of(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ProviderPair2(compositeResponse, compositeResponse2);
    }

    @Override
    public final Object get() {
        // The first value is cast to AdUnit and the second provider is cast to ConfigProvider; a
        // mismatch throws ClassCastException.
        return new AdListenerAdapter((AdUnit) this.firstProvider.get(), ((ConfigProvider) this.secondProvider).provide());
    }
}
