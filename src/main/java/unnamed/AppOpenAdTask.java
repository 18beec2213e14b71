/*
 * Builds an app-open ad manager in one of three ways, all from the same five constructor
 * arguments. createFallback logs the "app_open" format and returns a FallbackAdManager.
 * createFromFactory delegates to the factory's adManagerFactory. createWithWrapper wraps the
 * context for a ClientApi call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;

public final class AppOpenAdTask extends ClientApiCall {
    public final AdLoaderContextFactory factory;
    public final Context context;
    public final zzr request;
    public final String adUnitId;
    public final AdapterCreator options;

    public AppOpenAdTask(AdLoaderContextFactory factory, Context context, zzr request, String adUnitId, AdapterCreator options) {
        this.context = context;
        this.request = request;
        this.adUnitId = adUnitId;
        this.options = options;
        this.factory = factory;
    }

    @Override
    public final Object createFallback() {
        AdLoaderContextFactory.logFallback(this.context, "app_open");
        return new FallbackAdManager();
    }

    @Override
    public final Object createFromFactory() {
        // The factory receives the same context, request, ad unit id and options as the wrapper
        // path, plus the constant 4.
        return this.factory.adManagerFactory.newAdManager(context, request, adUnitId, options, 4);
    }

    @Override
    public final Object createWithWrapper(ClientApi clientApi) {
        // The ClientApi takes the context only in wrapped form, so it is wrapped on every call
        // rather than cached.
        IObjectWrapper wrap = ObjectWrapper.wrap(this.context);
        AdapterCreator adapterCreator = this.options;
        return clientApi.createAdManager(wrap, this.request, this.adUnitId, adapterCreator, 262180000);
    }
}
