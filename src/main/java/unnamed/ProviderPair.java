/*
 * Provider that, on each get, takes a ModuleConfig from the first provider and a ResultPair from
 * the second and combines them into a new PairedModule.
 */
package unnamed;

public final class ProviderPair implements ObjectProvider {
    public final CompositeResponse first;

    public final CompositeResponse second;

    public ProviderPair(CompositeResponse factory1, CompositeResponse factory2) {
        this.first = factory1;
        this.second = factory2;
    }

    public static ProviderPair create(CompositeResponse factory1, CompositeResponse factory2) {
        return new ProviderPair(factory1, factory2);
    }

    @Override
    public final PairedModule get() {
        // The first provider is queried before the second, and both are queried again on every get
        // call.
        ModuleConfig obj = (ModuleConfig) this.first.get();
        ResultPair obj2 = (ResultPair) this.second.get();
        return new PairedModule(obj, obj2);
    }
}
