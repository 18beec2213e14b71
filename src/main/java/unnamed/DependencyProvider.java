/*
 * Adapts an AdViewSpec to the ObjectProvider interface. Both get and getDependency call
 * createDependency on the wrapped spec each time, so nothing is cached here.
 */
package unnamed;

public final class DependencyProvider implements ObjectProvider {
    public final AdViewSpec delegate;

    public DependencyProvider(AdViewSpec sharedPrefsExposureProvider) {
        this.delegate = sharedPrefsExposureProvider;
    }

    public static DependencyProvider wrap(AdViewSpec sharedPrefsExposureProvider) {
        return new DependencyProvider(sharedPrefsExposureProvider);
    }

    public final ThrowingSupplier getDependency() {
        return delegate.createDependency();
    }

    @Override
    public final Object get() {
        return delegate.createDependency();
    }
}
