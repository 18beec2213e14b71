/*
 * Forwards Custom Tabs connection events to a callback held only through a WeakReference. The
 * connection therefore does not keep the callback reachable. Once the callback is collected,
 * connect and disconnect events are dropped.
 */
package unnamed;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection extends CustomTabsConnectionBase {

    public final WeakReference callbackRef;
    
    public WeakServiceConnection(final ConnectionCallback cb) {
        this.callbackRef = new WeakReference<>(cb);
    }

    @Override
    public final void onCustomTabsServiceConnected(final ComponentName componentName1, final TabsClient client) {
        // Reading get() once into a local makes the null check and the call use the same
        // reference, even if the referent is cleared in between.
        final ConnectionCallback callback = (ConnectionCallback)callbackRef.get();
        if (callback != null) {
            callback.onConnected(client);
        }
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final ConnectionCallback callback = (ConnectionCallback)callbackRef.get();
        if (callback != null) {
            callback.onDisconnected();
        }
    }
}
