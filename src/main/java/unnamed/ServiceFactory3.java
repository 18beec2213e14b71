/*
 * Each create wraps the same stored ServiceSource in a new WrappedService, so no wrapper is
 * reused.
 */
package unnamed;

public final class ServiceFactory3 implements ServiceCreator {
    public final ServiceSource provider;

    public ServiceFactory3(ServiceSource source) {
        this.provider = source;
    }

    @Override
    public final CreatedService create() {
        return new WrappedService(this.provider);
    }
}
