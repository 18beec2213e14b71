/*
 * Provider that builds a new ProvidedService on each get call, taking its dependency from the
 * wrapped instance provider at that moment.
 */
package unnamed;

public final class ProvidedServiceFactory
implements Provider2 {
    public final InstanceProvider provider;

    public ProvidedServiceFactory(InstanceProvider instanceProvider) {
        this.provider = instanceProvider;
    }

    public static ProvidedServiceFactory create(InstanceProvider instanceProvider) {
        return new ProvidedServiceFactory(instanceProvider);
    }

    public static ProvidedService newInstance(ServiceDependency dependency) {
        return new ProvidedService(dependency);
    }

    @Override
    public ProvidedService get() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // ServiceDependency.
        return ProvidedServiceFactory.newInstance((ServiceDependency)this.provider.get());
    }
}
