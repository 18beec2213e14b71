/*
 * Provider that builds a new ConfiguredBackend on each get call from the current values of two
 * providers, casting the first to ServiceConfig and the second to ServiceBackend.
 */
package unnamed;

public final class ProviderPair3 implements ObjectProvider {
    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;

    public ProviderPair3(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.firstProvider = compositeResponse;
        this.secondProvider = compositeResponse2;
    }

    public static ProviderPair3 create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ProviderPair3(compositeResponse, compositeResponse2);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call yields a distinct instance.
        return new ConfiguredBackend((ServiceConfig) this.firstProvider.get(), (ServiceBackend) this.secondProvider.get());
    }
}
