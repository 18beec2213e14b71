/*
 * Factory that builds a ConnectionService from five providers, calling get on each one every time
 * its own get runs. The static create method only forwards to the constructor, and the argument
 * order (context, executor, ad request config, render options, settings) is the order in which get
 * passes the values to ConnectionService.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory11 implements ObjectProvider {
    /**
     * The providers are stored as they are and are read only inside get, never at construction.
     */
    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse adRequestConfigProvider;
    public final CompositeResponse renderOptionsProvider;
    public final CompositeResponse settingsProvider;

    public ServiceFactory11(CompositeResponse contextProvider, CompositeResponse executorProvider, CompositeResponse adRequestConfigProvider, CompositeResponse renderOptionsProvider, CompositeResponse settingsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.adRequestConfigProvider = adRequestConfigProvider;
        this.renderOptionsProvider = renderOptionsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceFactory11 create(CompositeResponse contextProvider, CompositeResponse executorProvider, CompositeResponse adRequestConfigProvider, CompositeResponse renderOptionsProvider, CompositeResponse settingsProvider) {
        return new ServiceFactory11(contextProvider, executorProvider, adRequestConfigProvider, renderOptionsProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the parameter type ConnectionService takes, so a
        // provider returning another type throws ClassCastException here; a new service is built
        // on every call, with nothing cached.
        return new ConnectionService((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (AdRequestConfig2) this.adRequestConfigProvider.get(), (RenderOptions) this.renderOptionsProvider.get(), (ConnectionSettings) this.settingsProvider.get());
    }
}
