/*
 * Creates a new DependentService around the stored ServiceDependency on every provide call, so no
 * instance is shared between calls.
 */
package unnamed;

public final class ServiceFactory4 implements Provider3 {
    public final ServiceDependency dependency;

    public ServiceFactory4(ServiceDependency dependency) {
        this.dependency = dependency;
    }

    @Override
    public final ProvidedService provide() {
        return new DependentService(this.dependency);
    }
}
