/*
 * Provider-style factory that, on each get, pulls one object from each of seven CompositeResponse
 * providers and passes them to a new ActionHandler. Nothing is cached, so every get builds a fresh
 * handler and queries every provider again. create is a static shortcut to the constructor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServicesFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse networkProvider;
    public final CompositeResponse storageProvider;
    public final CompositeResponse schedulerProvider;
    public final CompositeResponse analyticsProvider;
    public final CompositeResponse dispatcherProvider;
    public final CompositeResponse executorProvider;

    public ServicesFactory(CompositeResponse contextProvider, CompositeResponse connectivityManagerProvider, CompositeResponse networkProvider, CompositeResponse storageProvider, CompositeResponse schedulerProvider, CompositeResponse analyticsProvider, CompositeResponse dispatcherProvider, CompositeResponse executorProvider) {
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
    }

    public static ServicesFactory create(CompositeResponse contextProvider, CompositeResponse connectivityManagerProvider, CompositeResponse networkProvider, CompositeResponse storageProvider, CompositeResponse schedulerProvider, CompositeResponse analyticsProvider, CompositeResponse dispatcherProvider, CompositeResponse executorProvider) {
        return new ServicesFactory(contextProvider, connectivityManagerProvider, networkProvider, storageProvider, schedulerProvider, analyticsProvider, dispatcherProvider, executorProvider);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // The casts fix each provider's expected type: the contextProvider result must be a
        // TimeSource2, schedulerProvider's a ContextDataProvider, storageProvider's a CipherEngine
        // and dispatcherProvider's an AdConfig2. A provider that returns another type throws
        // ClassCastException here, on get, rather than when the factory is built.
        return new ActionHandler((TimeSource2) this.contextProvider.get(), (NetworkService) this.networkProvider.get(), (CipherEngine) this.storageProvider.get(), (ContextDataProvider) this.schedulerProvider.get(), (ActionTracer) this.analyticsProvider.get(), (AdConfig2) this.dispatcherProvider.get(), (ExecutorService) this.executorProvider.get());
    }
}
