/*
 * Factory that builds a new LoaderSource from eight injected providers on every get() call. The
 * context, the response data and the page are read through typed accessors after casting their
 * providers to ContextProvider3, ConfigResponseProvider and PageProvider. The config map, user
 * agent, package name, dispatcher and logger come from plain get() calls cast to the expected
 * types.
 */
package unnamed;

import android.content.Context;

public final class CoreServicesFactory implements ObjectProvider {
    public final CompositeResponse cacheProvider;
    public final CompositeResponse clientProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse dispatcherProvider;
    public final CompositeResponse loggerProvider;
    public final CompositeResponse packageNameProvider;
    public final CompositeResponse userAgentProvider;

    /**
     * Parameter order is context, config, client, cache, user agent, package name, dispatcher,
     * logger, and create() forwards them in that order. If two providers are swapped, get() throws
     * ClassCastException. The exception is the two String providers: swapping those silently
     * exchanges user agent and package name.
     */
    public CoreServicesFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6, CompositeResponse compositeResponse7, CompositeResponse compositeResponse8) {
        this.contextProvider = compositeResponse;
        this.configProvider = compositeResponse2;
        this.clientProvider = compositeResponse3;
        this.cacheProvider = compositeResponse4;
        this.userAgentProvider = compositeResponse5;
        this.packageNameProvider = compositeResponse6;
        this.dispatcherProvider = compositeResponse7;
        this.loggerProvider = compositeResponse8;
    }

    public static CoreServicesFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6, CompositeResponse compositeResponse7, CompositeResponse compositeResponse8) {
        return new CoreServicesFactory(compositeResponse, compositeResponse2, compositeResponse3, compositeResponse4, compositeResponse5, compositeResponse6, compositeResponse7, compositeResponse8);
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        // Each provider is called once per get(), in argument order, and nothing is kept between
        // calls.
        return new LoaderSource(context, (SharedMapProvider) this.configProvider.get(), ((ConfigResponseProvider) this.clientProvider).getResponseData(), ((PageProvider) this.cacheProvider).getPage(), (String) this.userAgentProvider.get(), (String) this.packageNameProvider.get(), (LoaderDispatcher) this.dispatcherProvider.get(), (EventLogger) this.loggerProvider.get());
    }
}
