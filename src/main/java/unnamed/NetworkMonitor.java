/*
 * Reports whether any network with capability 12 is available. The constructor registers a
 * callback for that capability. Changes reported through the static helper are merged into one
 * online or offline result for the stored callback. shutdown unregisters the callback object that
 * was registered at construction.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor implements NetworkStatusSource
{
    public final ConnectivityCallback callback;
    public final ConnectivityManager connectivityManager;
    public final NetworkStateCallback3 networkCallback;
    
    public NetworkMonitor(final ConnectivityManager connectivityManager, final ConnectivityCallback callback) {
        this.connectivityManager = connectivityManager;
        this.callback = callback;
        this.networkCallback = new NetworkStateCallback3(this);
        // The registration is live from construction until shutdown is called.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), this.networkCallback);
    }

    // The changed network counts with the given state; all other networks are queried.
    public static final void _access$onConnectivityChange(final NetworkMonitor monitor, final Network network, final boolean connected) {
        final Network[] allNetworks = monitor.connectivityManager.getAllNetworks();
        boolean online = false;
        // For example, if network A just lost the capability and network B still reports it, the
        // loop reaches B and the result is online; with no networks at all, the result is offline.
        for (final Network candidate : allNetworks) {
            boolean hasInternet;
            if (Intrinsics.areEqual(candidate, network)) {
                hasInternet = connected;
            } else {
                final NetworkCapabilities networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(candidate);
                hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (hasInternet) {
                online = true;
                break;
            }
        }
        // The callback gets the combined state on every change, even when that state has not
        // changed.
        monitor.callback.onConnectivityChange(online);
    }
    
    @Override
    public boolean isOnline() {
        // Unlike the change handler, this reads the current capabilities of every network and
        // stops at the first match; null capabilities count as no.
        final ConnectivityManager connectivityManager = this.connectivityManager;
        final Network[] allNetworks = connectivityManager.getAllNetworks();
        for (int length = allNetworks.length, i = 0; i < length; ++i) {
            final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(allNetworks[i]);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void shutdown() {
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }
}
