/*
 * Caches the most recently built ProviderBundle, with both access paths guarded by the object's
 * lock. load either stores the bundle it is given or builds one by transforming the input's
 * source. It then returns the primary holder's load of its own source.
 */
package unnamed;

public final class CachedValueProvider implements ValueSource {
    public ProviderBundle value;

    @Override // unnamed.ValueSource
    public final synchronized ProviderBundle getValue() {
        return this.value;
    }

    public final synchronized LoadResult load(SourceInput sourceInput, Transformer4 transformer4, ProviderBundle providerBundle) {
        // A non-null bundle replaces the cache without calling the transformer. loadDefault always
        // passes null, so that path always rebuilds.
        if (providerBundle != null) {
            this.value = providerBundle;
        } else {
            providerBundle = (ProviderBundle) transformer4.transform(sourceInput.source).create();
            this.value = providerBundle;
        }
        ProviderHolder primary = providerBundle.getPrimary();
        return primary.load(primary.getSource());
    }

    @Override // unnamed.ValueSource
    public final LoadResult loadDefault(SourceInput sourceInput, Transformer4 transformer4, Object obj) {
        return load(sourceInput, transformer4, null);
    }
}
