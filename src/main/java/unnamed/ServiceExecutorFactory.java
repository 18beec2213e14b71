/*
 * Each get builds a new ScheduledServiceWrapper around the ScheduledExecutorService taken from the
 * executor provider. The profile configurer provider is queried first on every call.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceExecutorFactory implements ObjectProvider {
    public final CompositeResponse executorProvider;
    public final CompositeResponse profileConfigurerProvider;

    public ServiceExecutorFactory(CompositeResponse profileConfigurerProvider, CompositeResponse executorProvider) {
        this.profileConfigurerProvider = profileConfigurerProvider;
        this.executorProvider = executorProvider;
    }

    public static ServiceExecutorFactory create(CompositeResponse profileConfigurerProvider, CompositeResponse executorProvider) {
        return new ServiceExecutorFactory(profileConfigurerProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both provider results are cast on retrieval, so a provider that yields the wrong type
        // throws ClassCastException before any wrapper is made.
        WebViewProfileConfigurer profileConfigurer = (WebViewProfileConfigurer) this.profileConfigurerProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        return new ScheduledServiceWrapper(service);
    }
}
