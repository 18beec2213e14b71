/*
 * Broadcast receiver that, on a delivered broadcast, closes every Session in Session.instances
 * while holding Session.lock and then unregisters itself through the context it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public class ShutdownReceiver extends BroadcastReceiver {
    public final Context appContext;

    public static final AtomicReference registeredInstance = new AtomicReference<>();

    public ShutdownReceiver(Context context) {
        this.appContext = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (Session.lock) {
            Iterator it = Session.instances.values().iterator();
            while (it.hasNext()) {
                ((Session) it.next()).close();
            }
        }
        // Unregistering happens after the lock is released, so it never runs while Session.lock is
        // held.
        unregister();
    }

    public void unregister() {
        // Must use the context the receiver was registered with; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, including on a second
        // call.
        this.appContext.unregisterReceiver(this);
    }
}
