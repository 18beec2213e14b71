/*
 * Supplies an AdViewHolder by casting the wrapped delegate to AdViewHolderProvider and calling its
 * get.
 */
package unnamed;

public final class ProviderFactory2 implements ObjectProvider {
    public final ProviderDelegate2 provider;

    public ProviderFactory2(ProviderDelegate2 provider) {
        this.provider = provider;
    }

    public static AdViewHolder castResult(AdViewSpec adViewHolder, Object onBindViewHolder) {
        // The first argument is ignored, and the second must be a ProviderResultImpl.
        ProviderResultImpl bind = (ProviderResultImpl) onBindViewHolder;
        return bind;
    }

    /**
     * Only the delegate is kept.
     */
    public static ProviderFactory2 create(AdViewSpec changeHandler, ProviderDelegate2 position) {
        return new ProviderFactory2(position);
    }

    @Override
    public final AdViewHolder get() {
        return ((AdViewHolderProvider) provider).get();
    }
}
