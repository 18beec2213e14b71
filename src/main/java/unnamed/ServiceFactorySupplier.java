/*
 * Supplies a new ServiceFactory4 on every get, built from the source's dependency; nothing is
 * cached.
 */
package unnamed;

public final class ServiceFactorySupplier implements CompositeResponse {
    public final ServiceFactorySource source;

    public ServiceFactorySupplier(ServiceFactorySource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new ServiceFactory4(this.source.dependency);
    }
}
