/*
 * Relays connectivity callbacks to a NetworkStateListener as available or not, but only while the
 * networkMonitoringEnabled setting is true. The setting is read on every callback, so turning it
 * off stops updates at once, and the listener keeps the last state it received.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {
    public final NetworkStateListener listener;

    public NetworkStateCallback2(NetworkStateListener networkStateListener) {
        super();
        this.listener = networkStateListener;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        SettingKey networkMonitoringEnabled = AdSettings.networkMonitoringEnabled;
        if (((Boolean) SettingsProvider.getInstance().getValue(networkMonitoringEnabled)).booleanValue()) {
            this.listener.setNetworkAvailable(true);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        // Reports false for whichever network is lost, without checking for other networks.
        SettingKey networkMonitoringEnabled = AdSettings.networkMonitoringEnabled;
        if (((Boolean) SettingsProvider.getInstance().getValue(networkMonitoringEnabled)).booleanValue()) {
            this.listener.setNetworkAvailable(false);
        }
    }
}
