/*
 * Creates and starts a request queue with a disk cache and an HTTP network layer. It uses the
 * given stack, or a default URL-connection stack when the stack is null.
 */
package unnamed;

import android.content.Context;

public abstract class QueueFactory2 {
    public static RequestQueue createRequestQueue(final Context context, final HttpStack httpStack) {
        HttpNetwork network;
        if (httpStack != null) {
            network = new HttpNetwork(httpStack);
        }
        else {
            // A null stack falls back to a UrlConnectionStack built with two null arguments.
            network = new HttpNetwork(new UrlConnectionStack(null, null));
        }
        final Context applicationContext = context.getApplicationContext();
        // The cache directory comes from the application context, not the context that was passed
        // in.
        final CacheDirProvider cacheDirProvider = new CacheDirProvider(applicationContext);
        // 5 MB disk cache
        final RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDirProvider, 5242880), network, 4);
        // The queue is started before it is returned, so callers can add requests right away.
        requestQueue.start();
        return requestQueue;
    }
}
