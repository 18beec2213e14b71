/*
 * Dependency-injection factory that holds five providers and builds a new CriticalSectionHelper on
 * each get(). Four providers are resolved at call time and cast to the types the helper's
 * constructor needs. The fifth is handed over as the provider itself, so the helper can resolve it
 * later or more than once.
 */
package unnamed;

public final class SelectionFactory implements Factory {
    public final ContextHolder2 ioDispatcherProvider;
    public final ContextHolder2 defaultDispatcherProvider;
    public final ContextHolder2 serviceProvider;
    public final ContextHolder2 factoryProvider;
    public final ContextHolder2 handleProvider;

    public SelectionFactory(ContextHolder2 ioDispatcherProvider, ContextHolder2 defaultDispatcherProvider, ContextHolder2 serviceProvider, ContextHolder2 factoryProvider, ContextHolder2 handleProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.serviceProvider = serviceProvider;
        this.factoryProvider = factoryProvider;
        this.handleProvider = handleProvider;
    }

    public static SelectionFactory create(ContextHolder2 ioDispatcherProvider, ContextHolder2 defaultDispatcherProvider, ContextHolder2 serviceProvider, ContextHolder2 factoryProvider, ContextHolder2 handleProvider) {
        return new SelectionFactory(ioDispatcherProvider, defaultDispatcherProvider, serviceProvider, factoryProvider, handleProvider);
    }

    /**
     * service and settings are cast to EventStoreConfigBase and SelectionSettings; a value of any
     * other type fails with ClassCastException.
     */
    public static CriticalSectionHelper newInstance(TimeSource timeSource, TimeSource timeSource2, Object service, Object settings, ContextHolder2 handleProvider) {
        return new CriticalSectionHelper(timeSource, timeSource2, (EventStoreConfigBase) service, (SelectionSettings) settings, handleProvider);
    }

    @Override
    public CriticalSectionHelper get() {
        // Asks the providers again on every call, so whether instances are shared depends on those
        // providers.
        return newInstance((TimeSource) this.ioDispatcherProvider.get(), (TimeSource) this.defaultDispatcherProvider.get(), this.serviceProvider.get(), this.factoryProvider.get(), this.handleProvider);
    }
}
