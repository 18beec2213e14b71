/*
 * Runnable that applies a connection result to a client connection. It looks up the connection's
 * task owner in the manager's client map by key and does nothing if none is registered. A failed
 * result is reported to that owner. On success the connection is marked connected and the remote
 * service is requested. Clients that don't need sign-in use their connectionless scopes. Clients
 * that need sign-in use the stored callback and args, once a callback exists.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;

public final class ConnectionResultHandler implements Runnable {
    public final ConnectionResult connectionResult;
    public final ClientConnection owner;

    public ConnectionResultHandler(ClientConnection clientConnection, ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
        this.owner = clientConnection;
    }

    @Override
    public final void run() {
        ClientConnection clientConnection = this.owner;
        ApiManager apiManager = clientConnection.manager;
        ClientInterface clientInterface = clientConnection.client;
        Map map = apiManager.clients;
        Object key = clientConnection.key;
        TaskOwner taskOwner = (TaskOwner) map.get(key);
        if (taskOwner == null) {
            return;
        }
        ConnectionResult connectionResult = this.connectionResult;
        if (!connectionResult.isSuccess()) {
            taskOwner.handleConnectionFailure(connectionResult, null);
            return;
        }
        clientConnection.connected = true;
        if (!clientInterface.requiresSignIn()) {
            try {
                // If this throws SecurityException, the client is disconnected with a message and
                // the owner gets a failure with status code 10.
                clientInterface.getRemoteService(null, clientInterface.getScopesForConnectionlessNonSignIn());
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                clientInterface.disconnect("Failed to get service from broker.");
                taskOwner.handleConnectionFailure(new ConnectionResult(10), null);
            }
        } else if (clientConnection.connected) {
            Callback2 callback2 = clientConnection.callback;
            // While no callback is stored, no service request is made.
            if (callback2 != null) {
                clientInterface.getRemoteService(callback2, clientConnection.args);
            }
        }
    }
}
