/*
 * Provider that builds a new AsyncAdRequestHandler on every get, pulling each of its seven
 * dependencies from the stored providers at that moment. Six are read through get and cast to the
 * expected type; the page comes from getPage, which requires that provider to be a PageProvider.
 * Whether handlers share dependencies depends on what those providers return.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceBundleFactory2 implements ObjectProvider {
    public final CompositeResponse adFactoryProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse contentSourceProvider;
    /**
     * Read through getPage instead of get, so the object passed here must be a PageProvider.
     */
    public final CompositeResponse pageProvider;
    public final CompositeResponse configurerProvider;
    public final CompositeResponse loaderSourceProvider;

    public ServiceBundleFactory2(CompositeResponse adFactoryProvider, CompositeResponse contextProvider, CompositeResponse executorProvider, CompositeResponse contentSourceProvider, CompositeResponse pageProvider, CompositeResponse configurerProvider, CompositeResponse loaderSourceProvider) {
        this.adFactoryProvider = adFactoryProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.contentSourceProvider = contentSourceProvider;
        this.pageProvider = pageProvider;
        this.configurerProvider = configurerProvider;
        this.loaderSourceProvider = loaderSourceProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it only forwards.
     */
    public static ServiceBundleFactory2 create(CompositeResponse adFactoryProvider, CompositeResponse contextProvider, CompositeResponse executorProvider, CompositeResponse contentSourceProvider, CompositeResponse pageProvider, CompositeResponse configurerProvider, CompositeResponse loaderSourceProvider) {
        return new ServiceBundleFactory2(adFactoryProvider, contextProvider, executorProvider, contentSourceProvider, pageProvider, configurerProvider, loaderSourceProvider);
    }

    @Override
    public final AsyncAdRequestHandler get() {
        // Providers are queried in constructor argument order, so one that throws stops
        // construction before later ones are asked; a wrongly typed value fails here with
        // ClassCastException.
        return new AsyncAdRequestHandler((AdFactory) this.adFactoryProvider.get(), (Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (ContentSource) this.contentSourceProvider.get(), ((PageProvider) this.pageProvider).getPage(), (RequestConfigurer) this.configurerProvider.get(), (LoaderSource) this.loaderSourceProvider.get());
    }
}
