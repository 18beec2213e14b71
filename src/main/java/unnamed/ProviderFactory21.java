/*
 * Factory that assembles AdLoaderParams from four providers on each get call. The refreshing cache
 * and app config come from plain get calls, while the client and context providers are cast to
 * narrower types to call getPage and getContext. of is a static shortcut for the constructor with
 * the same argument order.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory21 implements ObjectProvider {
    public final CompositeResponse clientProvider;
    public final CompositeResponse appConfigProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse refreshingCacheProvider;

    /**
     * Parameter order is cache, client, context, config, the same order in which AdLoaderParams
     * receives the resolved values.
     */
    public ProviderFactory21(CompositeResponse refreshingCacheProvider, CompositeResponse clientProvider, CompositeResponse contextProvider, CompositeResponse appConfigProvider) {
        this.refreshingCacheProvider = refreshingCacheProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static ProviderFactory21 of(CompositeResponse refreshingCacheProvider, CompositeResponse clientProvider, CompositeResponse contextProvider, CompositeResponse appConfigProvider) {
        return new ProviderFactory21(refreshingCacheProvider, clientProvider, contextProvider, appConfigProvider);
    }

    @Override // unnamed.ObjectProvider
    public final AdLoaderParams get() {
        RefreshingCache refreshingCache = (RefreshingCache) this.refreshingCacheProvider.get();
        // These casts need the client provider to be a PageProvider and the context provider a
        // ContextProvider3; any other type throws ClassCastException.
        AdParams adParams = ((PageProvider) this.clientProvider).getPage();
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        AppConfig2 appConfig = (AppConfig2) this.appConfigProvider.get();
        // Each call builds a new params object from freshly fetched values.
        return new AdLoaderParams(refreshingCache, adParams, context, appConfig);
    }
}
