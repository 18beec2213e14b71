/*
 * Builds a new ServiceModule on every get call. It pulls a context, ad config, config source,
 * targeting source and two executors from injected providers, and adds a shared executor from
 * ExecutorProvider. The providers are stored once at construction and only read afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceModuleFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse sessionProvider;
    public final CompositeResponse bgExecutorProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse targetingProvider;

    public ServiceModuleFactory(CompositeResponse contextProvider, CompositeResponse sessionProvider, CompositeResponse configProvider, CompositeResponse targetingProvider, CompositeResponse bgExecutorProvider, CompositeResponse executorProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.targetingProvider = targetingProvider;
        this.bgExecutorProvider = bgExecutorProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Arguments are positional and match the constructor except the fifth, skippedProvider, which
     * is dropped. Swapping two CompositeResponse arguments still compiles but wires the wrong
     * provider.
     */
    public static ServiceModuleFactory create(CompositeResponse contextProvider, CompositeResponse sessionProvider, CompositeResponse configProvider, CompositeResponse targetingProvider, CompositeResponse skippedProvider, CompositeResponse bgExecutorProvider, CompositeResponse executorProvider) {
        return new ServiceModuleFactory(contextProvider, sessionProvider, configProvider, targetingProvider, bgExecutorProvider, executorProvider);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // The context and session providers are cast to concrete interfaces, so they must
        // implement ContextProvider3 and AdConfigSupplier; for the other providers only their get
        // results are cast.
        Context contextProvider = ((ContextProvider3) this.contextProvider).getContext();
        AdConfigSource adSessionStore = ((AdConfigSupplier) this.sessionProvider).get();
        ConfigSource2 copApi = (ConfigSource2) this.configProvider.get();
        TargetingSource targetingParamsProvider = (TargetingSource) this.targetingProvider.get();
        // This executor comes from the static ExecutorProvider, not from the two injected executor
        // providers.
        CloseableExecutorService executor = ExecutorProvider.provideExecutor();
        CloseableExecutorService virtualCallBgExecutor = (CloseableExecutorService) this.bgExecutorProvider.get();
        ScheduledExecutorService virtualCallExecutor = (ScheduledExecutorService) this.executorProvider.get();
        // In the argument list the shared executor comes before the background executor and the
        // scheduled executor.
        ServiceModule module = new ServiceModule(contextProvider, adSessionStore, copApi, targetingParamsProvider, executor, virtualCallBgExecutor, virtualCallExecutor);
        return module;
    }
}
