/*
 * Sends ad requests by name and hands each result to callbacks. dispatch builds a RequestExecutor
 * from the request context's data and the shared stores, or, with no context, submits a
 * DispatchCallable to the session factory. Either path yields a ResultFuture that gets a
 * DispatchResultCallback. An AdSignal is created and started first only when metrics are enabled
 * and the REQUEST_SIGNAL flag is on, and it is passed to that callback. dispatchAll sends each
 * name in a list with no callback or listener.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class AdRequestDispatcher {
    public final SessionStore sessionStore;
    public final CacheStore cacheStore;
    public final SessionFactory sessionFactory;
    public final ClientConfig clientConfig;
    public final Context context;
    public final Executor executor;
    public final CuiPingSender metricsLogger;

    public AdRequestDispatcher(Context context, CloseableExecutorService closeableExecutorService, SessionFactory sessionFactory, ClientConfig clientConfig, CacheStore cacheStore, CuiPingSender cuiPingSender, SessionStore sessionStore) {
        this.context = context;
        this.executor = closeableExecutorService;
        this.sessionFactory = sessionFactory;
        this.clientConfig = clientConfig;
        this.cacheStore = cacheStore;
        this.metricsLogger = cuiPingSender;
        this.sessionStore = sessionStore;
    }

    /**
     * Each element must be a String or the cast throws ClassCastException; an empty list
     * dispatches nothing.
     */
    public final void dispatchAll(List list, RequestContext requestContext) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            dispatch((String) it.next(), requestContext, null, null);
        }
    }

    public final void dispatch(String str, RequestContext requestContext, AdCallback5 callback, AdEventListener listener) {
        AdSignal adSignal = null;
        // The signal stays null unless both checks pass, so the result callback may receive null
        // here.
        if (CuiPingSender.isEnabled() && ((Boolean) AdFlags.REQUEST_SIGNAL.getValue()).booleanValue()) {
            adSignal = AdSignal.create(this.context, 14);
            adSignal.start();
        }
        ResultFuture resultFuture;
        if (requestContext != null) {
            // A fresh executor is built on every call; only the stores and config are shared
            // across calls.
            RequestExecutor requestExecutor = new RequestExecutor(requestContext.getRequestData(), this.clientConfig, this.sessionFactory, this.cacheStore, this.sessionStore);
            resultFuture = requestExecutor.execute(str);
        } else {
            DispatchCallable dispatchCallable = new DispatchCallable(this, str);
            SessionFactory sessionFactory = this.sessionFactory;
            resultFuture = sessionFactory.submit(dispatchCallable);
        }
        // The callback is registered on the future together with the executor passed to the
        // constructor.
        com.google.android.gms.internal.ads.n1.zzr(resultFuture, new DispatchResultCallback(this, adSignal, callback, listener), this.executor);
    }
}
