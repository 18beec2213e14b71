/*
 * Callable that loads a raw resource through CacheRegistry.fromRawResSync, passing resId and url.
 * It prefers the weakly held context and falls back to the strongly held one.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ResourceLoadCallable2 implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int resId;
    public final String url;

    public ResourceLoadCallable2(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.resId = i;
        this.url = str;
    }

    @Override
    public final Object call() {
        WeakReference weakReference = this.contextRef;
        Context context = (Context) weakReference.get();
        Context context2 = this.fallbackContext;
        // If the weak reference has been cleared by the time call runs, fallbackContext is used,
        // so the load never goes ahead without a context.
        Context context3 = context != null ? context : context2;
        int i = this.resId;
        String str = this.url;
        return CacheRegistry.fromRawResSync(context3, i, str);
    }
}
