/*
 * Builds one shared request queue the first time an AdsClient is constructed, then sends requests
 * through it. The constructor chooses a queue factory under instanceLock, and only a construction
 * that finds the static queue still null builds and stores one. fetch and performRequest each add
 * a request to that shared queue and return a future the request completes. A client must be
 * constructed before either method is called, because both dereference the static queue directly.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzata;

import java.util.Map;

public final class AdsClient {

    public static final Object instanceLock = new Object();

    public static AdRequestQueue instance;

    public AdsClient(Context context) {
        // Prefers the application context so the static queue keeps that rather than the caller's
        // context, and falls back to the given context when it has none.
        context = (context.getApplicationContext() == null ? context : context.getApplicationContext());
        synchronized (instanceLock) {
            AdRequestQueue requestQueue;
            if (instance == null) {
                // Settings must be initialized before the feature flag is read below.
                AdSettings.initialize(context);
                if (PackageChecks.isPackageSide()) {
                    requestQueue = QueueFactory2.create(context, null);
                } else {
                    ConfigKey key = AdSettings.featureKey;
                    // Unboxing the setting throws NullPointerException if its value is null.
                    boolean enabled = (Boolean) SettingsProvider.getSettings().getValue(key);
                    if (enabled) {
                        requestQueue = QueueFactoryPackage.create(context);
                    } else {
                        requestQueue = QueueFactory2.create(context, null);
                    }
                }
                instance = requestQueue;
            }
        }
    }

    public final ResultFuture fetch(String url) {
        BundleSender future = new BundleSender();
        instance.add(new PlainGetRequest(url, null, future));
        return future;
    }

    /**
     * A failure to read headers or body for logging is only logged, and the request is still
     * queued.
     */
    public final ResultFuture performRequest(int type, String url, Map params, byte[] payload) {
        ResponseFuture future = new ResponseFuture();
        LoadFailureListener listener = new LoadFailureListener(this, url, future);
        RequestLogger requestLogger = new RequestLogger(null);
        NetworkRequest2 request = new NetworkRequest2(this, type, url, future, listener, payload, params, requestLogger);
        if (RequestLogger.isEnabled()) {
            try {
                Map headers = request.getHeaders();
                byte[] body = request.getBody();
                requestLogger.request(url, "GET", headers, body);
            } catch (zzata e) {
                String message = e.getMessage();
                int verbosity = AdsLogConfig.verbosity;
                Logger5.error(message);
            }
        }
        instance.add(request);
        return future;
    }
}
