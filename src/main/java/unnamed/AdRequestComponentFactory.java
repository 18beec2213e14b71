/*
 * Provider that builds a fresh AdRequestComponent on every get() call from three suppliers held in
 * fields: a Set, an AdConfig and an AdRequest4. The static create method only forwards to the
 * constructor, and nothing is cached between calls.
 */
package unnamed;

import java.util.Set;

public final class AdRequestComponentFactory implements ObjectProvider {
    public final CompositeResponse setSupplier;
    public final CompositeResponse configSupplier;
    public final CompositeResponse requestSupplier;

    public AdRequestComponentFactory(final CompositeResponse setSupplier, final CompositeResponse configSupplier, final CompositeResponse requestSupplier) {
        this.setSupplier = setSupplier;
        this.configSupplier = configSupplier;
        this.requestSupplier = requestSupplier;
    }

    public static AdRequestComponentFactory create(final CompositeResponse setSupplier, final CompositeResponse configSupplier, final CompositeResponse requestSupplier) {
        return new AdRequestComponentFactory(setSupplier, configSupplier, requestSupplier);
    }

    @Override
    public final Object get() {
        // Each supplier is cast to a concrete type when get() runs, so a CompositeResponse of
        // another class fails here with ClassCastException, not when the factory is constructed.
        final Set set = (Set) ((SetProvider3) setSupplier).get();
        final AdConfig config = ((AdConfigModule) configSupplier).provide();
        final AdRequest4 request = ((AdRequestModule) requestSupplier).provide();
        final AdRequestComponent component = new AdRequestComponent(set, config, request);
        return component;
    }
}
