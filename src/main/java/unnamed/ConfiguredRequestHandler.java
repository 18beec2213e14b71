/*
 * Turns an AdBundle into a ResultFuture along one of three routes: dispatch a response the bundle
 * already carries, reuse a future polled from the dispatcher's cache queue, or call the
 * dispatcher's primary handler. The two early routes clear lastResponse on the dispatcher, while
 * the primary route sets it to pendingRequest after the handler is called.
 */
package unnamed;

public final class ConfiguredRequestHandler implements Converter {
    public final RequestDispatcher2 requestHolder;
    public final NetworkRequest loader;
    public final RequestSettings requestManager;
    public final Transformer4 fallbackHandler;
    public final ServiceContainer pendingRequest;

    public ConfiguredRequestHandler(RequestDispatcher2 requestHolder, NetworkRequest loader, RequestSettings requestManager, Transformer4 fallbackHandler, ServiceContainer pendingRequest) {
        this.requestHolder = requestHolder;
        this.loader = loader;
        this.requestManager = requestManager;
        this.fallbackHandler = fallbackHandler;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final ResultFuture convert(Object obj) {
        AdBundle adBundle = (AdBundle) obj;
        RequestDispatcher2 dispatcher = this.requestHolder;
        TaskQueue queue = dispatcher.cacheService;
        NetworkRequest loaded = this.loader;
        if (adBundle != null) {
            RequestSettings current = this.requestManager;
            // Copies the other six fields of the configured settings and puts the bundle's
            // adRequest in the last slot; the configured settings object itself is left unchanged.
            RequestSettings v = new RequestSettings(current.transformer, current.request, current.adRequestParams, current.adUnitId, current.executor, current.adSize, adBundle.adRequest);
            AdResponse rawInfo = adBundle.adResponse;
            if (rawInfo != null) {
                dispatcher.lastResponse = null;
                queue.enqueue(v);
                return dispatcher.dispatch(rawInfo, loaded);
            }
            // A non-null poll result skips both enqueueing and the primary handler.
            ResultFuture prefetchResult = queue.pollTask(v);
            if (prefetchResult != null) {
                dispatcher.lastResponse = null;
                return com.google.android.gms.internal.ads.n1.zzj(prefetchResult, new PrefetchRequestConverter(dispatcher), dispatcher.executor);
            }
            queue.enqueue(v);
            // Only the payload is kept from the loader; the bundle's adConfig takes the second
            // slot.
            loaded = new NetworkRequest(loaded.payload, adBundle.adConfig);
        }
        // A null bundle reaches this point with the original loader and nothing enqueued.
        ResultFuture future = ((PrimaryHandler) dispatcher.primaryHandler).handle(loaded, this.fallbackHandler, this.pendingRequest);
        dispatcher.lastResponse = this.pendingRequest;
        return future;
    }
}
