/*
 * Forwards connectivity changes to the UI thread. A network becoming available posts a
 * NetworkStateUpdate with true, and a lost network posts one with false. Both updates are built
 * with this callback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateMonitor listener;

    public NetworkStateCallback(NetworkStateMonitor networkStateMonitor) {
        this.listener = networkStateMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        // Posting moves the update off the connectivity callback thread, so it runs later on the
        // UI thread.
        ThreadUtils.postOnUiThread(new NetworkStateUpdate(this, true));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLost(Network network) {
        ThreadUtils.postOnUiThread(new NetworkStateUpdate(this, false));
    }
}
