/*
 * Mirrors the latest network capabilities into a shared holder and sets them to null when the
 * network is lost. Both writes lock on the NetworkStateHolder class, so they serialize with any
 * code that locks the same class.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesCallback extends ConnectivityManager.NetworkCallback {

	public final NetworkStateHolder holder;

	public NetworkCapabilitiesCallback(final NetworkStateHolder holder) {
		this.holder = holder;
	}

	@Override public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {

		synchronized (NetworkStateHolder.class) {
			holder.capabilities = capabilities;
		}

	}

	@Override public final void onLost(Network network){

		synchronized (NetworkStateHolder.class) {
			holder.capabilities = null;
		}

	}
}
