/*
 * Forwards each audio routing change to a shared executor as a RoutingTask for the host, and drops
 * the change while the host has no listener.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
	public final AudioHost host;

	public AudioRoutingListener(AudioHost host) {
		this.host = host;
	}

	@Override
	public final void onRoutingChanged(AudioRouting router) {
		AudioHost host = this.host;
		if ((AudioRoutingListener) host.listener == null) {
			return;
		}

		AudioExecutors.getExecutor().execute(new RoutingTask(host, router));
	}
}
