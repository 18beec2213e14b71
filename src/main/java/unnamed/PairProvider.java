/*
 * Provider that, on each get, takes one value from each of two CompositeResponse providers and
 * combines them into a new DispatcherBinding.
 */
package unnamed;

public final class PairProvider implements ObjectProvider {
    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;

    public PairProvider(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.firstProvider = compositeResponse;
        this.secondProvider = compositeResponse2;
    }

    public static PairProvider of(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new PairProvider(compositeResponse, compositeResponse2);
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if a provider returns another type. A new binding is
        // built on every call and none is cached.
        return new DispatcherBinding((AdEventDispatcher) this.firstProvider.get(), (EventTarget) this.secondProvider.get());
    }
}
