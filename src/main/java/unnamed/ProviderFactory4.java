/*
 * Object provider that takes a value from a wrapped provider, casts it to ComponentDependency, and
 * returns a new DependentComponent built from it on each zzb call.
 */
package unnamed;

public final class ProviderFactory4 implements ObjectProvider {
    public final CompositeResponse provider;

    public ProviderFactory4(CompositeResponse provider) {
        this.provider = provider;
    }

    public static ProviderFactory4 create(CompositeResponse provider) {
        return new ProviderFactory4(provider);
    }

    @Override
    public final Object zzb() {
        Object provided = this.provider.zzb();
        return new DependentComponent((ComponentDependency) provided);
    }
}
