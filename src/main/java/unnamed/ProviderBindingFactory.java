/*
 * Provider that builds a new ContextDataProvider on every get call. It combines the binding
 * fetched from the first dependency with the set fetched from the second.
 */
package unnamed;

import java.util.Set;

public final class ProviderBindingFactory implements ObjectProvider {
    public final CompositeResponse bindingProvider;
    public final CompositeResponse setProvider;

    public ProviderBindingFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.bindingProvider = compositeResponse;
        this.setProvider = compositeResponse2;
    }

    public static ProviderBindingFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ProviderBindingFactory(compositeResponse, compositeResponse2);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // Both dependencies are queried afresh on each call. The second is cast to SetProvider3,
        // so a different type fails here with ClassCastException rather than at construction.
        return new ContextDataProvider((ProviderBinding) this.bindingProvider.get(), (Set) ((SetProvider3) this.setProvider).get());
    }
}
