/*
 * Provider whose get() collects a set from the set provider and passes it through the mapper. Both
 * steps run again on every call.
 */
package unnamed;

import java.util.Set;

public final class CollectionInjectionFactory implements ObjectProvider {
    public final AdViewSpec mapper;
    public final CompositeResponse setProvider;

    public CollectionInjectionFactory(AdViewSpec adViewSpec, CompositeResponse compositeResponse) {
        this.mapper = adViewSpec;
        this.setProvider = compositeResponse;
    }

    public static CollectionInjectionFactory create(AdViewSpec adViewSpec, CompositeResponse compositeResponse) {
        return new CollectionInjectionFactory(adViewSpec, compositeResponse);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the injected response is not a SetProvider3.
        Set collect = (Set) ((SetProvider3) this.setProvider).collect();
        return this.mapper.apply(collect);
    }
}
