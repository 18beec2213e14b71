/*
 * Turns a service-binding report into ConnectionClient calls. On success it requests the remote
 * service with the client's scopes. On failure it passes the result to the client's
 * connection-failed listener, if one is set.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public class LegacyClientCallbackAdapter implements ServiceBindingListener {

    public final ConnectionClient connectionClient;

    public LegacyClientCallbackAdapter(ConnectionClient connectionClient) {
        // requireNonNull makes a null client fail here, at construction, rather than on the first
        // report.
        this.connectionClient = (ConnectionClient) Objects.requireNonNull(connectionClient);
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        ConnectionClient connectionClient;

        if (connectionResult.isSuccess()) {
            connectionClient = this.connectionClient;
            // Passes null as the first argument, together with the client's own scopes.
            connectionClient.getRemoteService(null, connectionClient.getScopes());
        } else {
            connectionClient = this.connectionClient;
            OnConnectionFailedListener onConnectionFailedListener = connectionClient.connectionFailedListener;
            // With no listener set, a failed binding result goes nowhere.
            if (onConnectionFailedListener != null) {
                onConnectionFailedListener.onConnectionFailed(connectionResult);
            }
        }
    }
}
