/*
 * Builds an ad loader from the given context and settings, then forwards load requests and status
 * queries to it. The constructor creates a session bundle from the client config and service
 * settings and dispatches the callback on it. It then wraps the bundle in an AdLoadErrorReporter
 * and gives that reporter, with the loader context's config, to an AdLoaderWrapper.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderSession extends AdLoaderStub {

    public final AdLoaderWrapper adLoader;

    public AdLoaderSession(Context context, ServiceSettings serviceSettings, AdLoaderContext loaderContext, ClientConfig clientConfig, AdCallbackInterface callback) {
        AdSessionBundle session = new AdSessionBundle(clientConfig, serviceSettings.getSettings());
        session.dispatch(callback);
        AdLoadErrorReporter reporter = new AdLoadErrorReporter(serviceSettings, context, session, loaderContext);
        this.adLoader = new AdLoaderWrapper(reporter, loaderContext.getLoaderConfig());
    }

    @Override
    public final void requestAd(com.google.android.gms.ads.internal.client.zzm adRequest) {
        // Same as loadAd with the second argument fixed at 1, but without the lock that loadAd
        // takes.
        this.adLoader.loadAd(adRequest, 1);
    }

    @Override
    public final synchronized String getResponseId() {
        // The queries and loadAd all lock this session, so they do not interleave with each other.
        return this.adLoader.getResponseId();
    }

    @Override
    public final synchronized boolean isLoaded() {
        return this.adLoader.isLoaded();
    }

    @Override
    public final synchronized String getRequestId() {
        return this.adLoader.getRequestId();
    }

    @Override
    public final synchronized void loadAd(com.google.android.gms.ads.internal.client.zzm adRequest, int i) {
        this.adLoader.loadAd(adRequest, i);
    }
}
