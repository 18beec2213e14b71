/*
 * Builds an ad request result and returns it as a future, choosing a synchronous or an
 * asynchronous load from a runtime flag. The synchronous path stores its result in cachedValue,
 * and later calls return that stored result without reading the flag again. The asynchronous path
 * fetches through the container's async source, maps results with ResultMapper and routes zzehp
 * failures to ErrorFallback, all on the given executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzehp;

import java.util.concurrent.Executor;

public final class AdRequestLoader {

    public final AdRequestHandler2 adRequestProvider;
    public final ServiceContainer requestBuilder;
    public final Executor executor;
    /**
     * Null until the synchronous branch of get assigns it; get assigns it nowhere else.
     */
    public AdRequestResult cachedValue;


    public AdRequestLoader(AdRequestHandler2 adRequestProvider, ServiceContainer requestBuilder, Executor executor) {
        this.adRequestProvider = adRequestProvider;
        this.requestBuilder = requestBuilder;
        this.executor = executor;
    }

    public final ResultFuture get() {
        AdRequestResult cachedValue = this.cachedValue;
        if (cachedValue == null) {
            // Read only while nothing is cached, so a flag change affects later calls until a
            // synchronous load has filled cachedValue.
            boolean asyncLoad = (Boolean) RequestFlags.asyncLoad.getValue();
            AdRequestHandler2 adRequestProvider = this.adRequestProvider;
            Executor executor = this.executor;
            ServiceContainer requestBuilder = this.requestBuilder;
            // config is assigned inside the synchronous arm of the conditional, so getConfig is
            // called only when that path is taken.
            RequestConfig config;
            // Both the synchronous and the asynchronous result are mapped through ResultTransform.
            return com.google.android.gms.internal.ads.n1.zzk(!asyncLoad
                    ? com.google.android.gms.internal.ads.n1.zza(this.cachedValue = new AdRequestResult(null,
                    adRequestProvider.buildSyncRequest((config = requestBuilder.getConfig()).source, config.options, config.extras)))
                    : (AbstractBaseMessage) com.google.android.gms.internal.ads.n1.zzg(
                            (AbstractBaseMessage) com.google.android.gms.internal.ads.n1.zzk(
                                    AbstractBaseMessage.from(requestBuilder.getAsyncSource().fetch(adRequestProvider.buildAsyncRequest())),
                                    new ResultMapper(this),
                                    executor),
                            zzehp.class,
                            new ErrorFallback(this),
                            executor),
                    ResultTransform.INSTANCE, executor);
        }
        return com.google.android.gms.internal.ads.n1.zza(cachedValue);
    }

}
