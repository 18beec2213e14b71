/*
 * Runnable that, when run, registers a new BroadcastHandler bound to the config manager for
 * connectivity-change broadcasts on the given context.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class ConnectivityReceiverRegistrar implements Runnable {
    public final ClientConfigManager configManager;
    public final Context context;

    public ConnectivityReceiverRegistrar(ClientConfigManager clientConfigManager, Context context) {
        this.configManager = clientConfigManager;
        this.context = context;
    }

    @Override
    public final void run() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        BroadcastHandler broadcastHandler = new BroadcastHandler(this.configManager);
        // Each call to run registers a separate receiver instance, and nothing in this class
        // unregisters it.
        this.context.registerReceiver(broadcastHandler, intentFilter);
    }
}
