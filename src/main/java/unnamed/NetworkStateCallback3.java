/*
 * Connectivity callback that forwards each network gain or loss to its NetworkMonitor owner,
 * passing true from onAvailable and false from onLost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback3 extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor owner;

    public NetworkStateCallback3(NetworkMonitor network) {
        this.owner = network;
    }

    @Override
    public void onAvailable(Network network) {
        NetworkMonitor._access$onConnectivityChange(this.owner, network, true);
    }

    @Override
    public void onLost(Network network) {
        NetworkMonitor._access$onConnectivityChange(this.owner, network, false);
    }
}
