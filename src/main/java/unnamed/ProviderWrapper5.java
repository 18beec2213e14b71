/*
 * Provider that wraps a CompositeResponse. Each get() casts the response's value to AdSettings and
 * wraps it in a new AdConfig; of and fromRaw are static shortcuts for the constructor and for the
 * wrapping.
 */
package unnamed;

public final class ProviderWrapper5 implements ObjectProvider {
    public final CompositeResponse provider;

    public ProviderWrapper5(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static ProviderWrapper5 of(CompositeResponse compositeResponse) {
        return new ProviderWrapper5(compositeResponse);
    }

    public static AdConfig fromRaw(AdSettings adSettings) {
        return new AdConfig(adSettings);
    }

    @Override
    public final AdConfig get() {
        AdSettings adSettings = (AdSettings) this.provider.get();
        return new AdConfig(adSettings);
    }
}
