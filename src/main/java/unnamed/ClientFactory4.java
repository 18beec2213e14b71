/*
 * Dependency-injection factory that assembles a ServiceClient from six providers. The constructor
 * stores the providers, and each get() call asks every provider for a value and builds a new
 * client from them. No client is cached, so repeated calls return separate instances, each wired
 * from whatever the providers return at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ClientFactory4 implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse settingsProvider;
    public final CompositeResponse environmentProvider;
    public final CompositeResponse schedulerProvider;
    public final CompositeResponse callbacksProvider;

    /**
     * Static entry point for generated wiring; it is the same as calling the constructor with the
     * providers in the same order.
     */
    public static ClientFactory4 create(CompositeResponse contextProvider, CompositeResponse executorProvider, CompositeResponse settingsProvider, CompositeResponse environmentProvider, CompositeResponse schedulerProvider, CompositeResponse callbacksProvider) {
        return new ClientFactory4(contextProvider, executorProvider, settingsProvider, environmentProvider, schedulerProvider, callbacksProvider);
    }

    public ClientFactory4(CompositeResponse contextProvider, CompositeResponse executorProvider, CompositeResponse settingsProvider, CompositeResponse environmentProvider, CompositeResponse schedulerProvider, CompositeResponse callbacksProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.environmentProvider = environmentProvider;
        this.schedulerProvider = schedulerProvider;
        this.callbacksProvider = callbacksProvider;
    }

    /**
     * Providers are read in a fixed order: context, executor, settings, environment, scheduler,
     * then callbacks. A provider that returns the wrong type fails at its cast with a
     * ClassCastException before any client is built.
     */
    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        ExecutorService service = (ExecutorService) executorProvider.get();
        ClientSettings settings = (ClientSettings) settingsProvider.get();
        ClientEnvironment environment = (ClientEnvironment) environmentProvider.get();
        ClientScheduler scheduler = (ClientScheduler) schedulerProvider.get();
        Object callbacks = callbacksProvider.get();
        // The callbacks value is cast only here, so a wrong type is also caught before the client
        // exists.
        return new ServiceClient(context, service, settings, environment, scheduler, (ClientCallbacks) callbacks);
    }
}
