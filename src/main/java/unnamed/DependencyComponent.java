/*
 * Wires an ad-signal component from a parent module's providers. The constructor builds a
 * repository provider first, then a service provider that consumes it, each wrapped by
 * CachingProvider.of. The service provider also gets a scheduler provider and a ComponentProvider
 * that wraps this component. provide() returns the service provider's value cast to
 * AdSignalProvider2.
 */
package unnamed;

public final class DependencyComponent implements AdSignalComponent {

    public final DependencyComponent self = this;

    public final ParentComponent module;

    public final CompositeResponse repositoryProvider;

    public final CompositeResponse serviceProvider;

    public DependencyComponent(final ParentComponent module) {
        this.module = module;

        final CompositeResponse activeTimeController = CachingProvider.of(ActiveTimeControllerFactory.create());
        this.repositoryProvider = CachingProvider.of(RepositoryFactory.create(
                module.configProvider,
                module.contextProvider,
                module.executorProvider,
                activeTimeController,
                module.clockProvider,
                module.storageProvider,
                module.loggerProvider,
                RepositoryOptionsFactory.create()
        ));

        final CompositeResponse schedulerProvider = CachingProvider.of(SchedulerFactory.create());
        // Gets this while the constructor is still running, so serviceProvider is still null at
        // this point.
        ComponentProvider base = new ComponentProvider(this);

        // Must come after repositoryProvider is assigned, because that provider is passed in here.
        this.serviceProvider = CachingProvider.of(ServiceFactory.create(
                module.contextProvider,
                this.repositoryProvider,
                module.executorProvider,
                module.paramsProvider,
                schedulerProvider,
                base,
                module.loggerProvider
        ));
    }

    @Override
    public final AdSignalProvider2 provide() {
        return (AdSignalProvider2) this.serviceProvider.get();
    }
}
