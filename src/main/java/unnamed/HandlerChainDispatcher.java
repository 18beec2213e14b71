/*
 * Handles an ad request by stacking one fallback step per configured handler name on a seed
 * future, then attaching a completion callback and returning the final future. The name-to-handler
 * map, the executor and the tracker are fixed at construction. The handler order is read from the
 * flag store on every call, so a changed setting applies to the next request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzefb;

import java.util.Map;

public final class HandlerChainDispatcher implements AdRequestHandler {

    public final Map handlersByName;
    public final CloseableExecutorService executor;
    public final RequestTracker tracker;

    public HandlerChainDispatcher(Map handlersByName, CloseableExecutorService executor, RequestTracker tracker) {
        this.handlersByName = handlersByName;
        this.executor = executor;
        this.tracker = tracker;
    }

    @Override
    public final ResultFuture handle(zzcbv request) {
        // The request is tracked before the chain is built, so it is recorded even when no handler
        // name matches.
        this.tracker.track(request);
        ResultFuture initial = com.google.android.gms.internal.ads.n1.zzc(new zzefb(3));
        AdSetting setting = AdSettings.handlerOrder;
        // Comma-separated handler names; each known handler is chained as a fallback when the previous step fails with zzefb.
        String handlerChain = (String) AdFlagStore.getInstance().get(setting);
        // Names are trimmed before lookup, so "a, b" yields the keys "a" and "b". Unknown names
        // are skipped, and list order sets the order in which the fallbacks are attached.
        for (String handlerName : handlerChain.split(",")) {
            ChainHandler handler = (ChainHandler) this.handlersByName.get(handlerName.trim());
            if (handler != null) {
                initial = com.google.android.gms.internal.ads.n1.zzh(initial, zzefb.class, new HandlerFallback(handler, request), this.executor);
            }
        }
        // The callback watches the last link, which is the same future this method returns, and it
        // runs on the shared callback executor.
        com.google.android.gms.internal.ads.n1.zzr(initial, new DispatchCallback(this), ExecutorHolder3.callbackExecutor);
        return initial;
    }
}
