/*
 * Provider that builds a new TaskScheduler2 on every get call. The scheduler takes the shared
 * ExecutorProvider executor, a ScheduledExecutorService from the first stored provider, and the
 * value of the second provider cast to SetWrapperFactory.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements ObjectProvider {
    public final CompositeResponse serviceProvider;
    public final CompositeResponse configProvider;

    public ServiceFactory(CompositeResponse compositeResponse, CompositeResponse executorProvider) {
        this.serviceProvider = compositeResponse;
        this.configProvider = executorProvider;
    }

    public static ServiceFactory create(CompositeResponse compositeResponse, CompositeResponse scheduledExecutorService, CompositeResponse setWrapperFactory) {
        return new ServiceFactory(scheduledExecutorService, setWrapperFactory);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call yields a distinct scheduler instance.
        return new TaskScheduler2(ExecutorProvider.executor(), (ScheduledExecutorService) this.serviceProvider.get(), ((SetWrapperFactory) this.configProvider).get());
    }
}
