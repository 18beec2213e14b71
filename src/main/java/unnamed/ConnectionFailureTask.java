/*
 * A deferred connection task that, when run, passes its stored connection result to the failure
 * handler of the given connection's state. The callbacks go only to the base task.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureTask extends ConnectionTask {
	public final ConnectionResult result;
	public final ClientConnection connection;

	public ConnectionFailureTask(ClientConnection clientConnection, ConnectionCallbacks2 connectionCallbacks2, ConnectionResult connectionResult) {
		super(connectionCallbacks2);
		this.result = connectionResult;
		this.connection = clientConnection;
	}

	@Override
	public final void run() {
		this.connection.state.handleConnectionFailure(this.result);
	}
}
