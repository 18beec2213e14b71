/*
 * Decides whether an ad configuration carries HTML markup and, for an accepted request, produces
 * its result off the caller's thread. verify only looks at the HTML, while createResult hands an
 * AdViewCreator holding this handler, the request and the config to a future-chaining helper
 * together with the stored executor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AsyncAdRequestHandler implements ResponseVerifier {
    public final Context context;
    public final AdFactory config;
    public final Executor executor;
    public final ContentSource store;
    public final AdParams clock;
    public final Function2 settings;
    public final LoaderSource timer;

    /**
     * Stores each collaborator as given with no null checks. The fields are public and final.
     */
    public AsyncAdRequestHandler(AdFactory adFactory, Context context, Executor executor, ContentSource contentSource, AdParams adParams, Function2 settings, LoaderSource loaderSource) {
        this.context = context;
        this.config = adFactory;
        this.executor = executor;
        this.store = contentSource;
        this.clock = adParams;
        this.settings = settings;
        this.timer = loaderSource;
    }

    @Override // unnamed.ResponseVerifier
    public final boolean verify(AdRequest4 request, AdConfig adConfig) {
        AdHtmlResponse adHtmlResponse = adConfig.htmlResponse;
        // Returns false when either the HTML response or its markup is null. The request argument
        // is not consulted.
        return (adHtmlResponse == null || adHtmlResponse.adHtml == null) ? false : true;
    }

    @Override // unnamed.ResponseVerifier
    public final ResultFuture createResult(AdRequest4 request, AdConfig adConfig) {
        return com.google.android.gms.internal.ads.n1.zzj(com.google.android.gms.internal.ads.n1.zza(null),
                new AdViewCreator(this, request, adConfig), this.executor);
    }
}
