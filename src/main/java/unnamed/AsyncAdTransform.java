/*
 * Converter that passes an ad request to the delegate handler and then gives the delegate's
 * future, an AdResponseFunction built from the same request, and the executor to n1.zzj, returning
 * the future that call produces.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

import java.util.concurrent.Executor;

public final class AsyncAdTransform implements Converter {
    public final Executor executor;
    public final AdRequestHandler delegate;

    public AsyncAdTransform(Executor executor, AdRequestHandler delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final ResultFuture convert(Object request) {
        zzcbv adRequest = (zzcbv) request;
        ResultFuture handledResponse = delegate.handle(adRequest);
        return com.google.android.gms.internal.ads.n1.zzj(handledResponse, new AdResponseFunction(adRequest), executor);
    }
}
