/*
 * Client state for an API client that is not connected. Beginning it disconnects every managed
 * client and empties the registry's scopes. Calls passed to enqueue are added to the registry's
 * pending list, and execute always throws. connect holds the client's lock while it replaces the
 * client's state with a new w4k built from the client's settings, begins that state and signals
 * the client's condition. The connection callbacks do nothing in this state.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.locks.Lock;

public final class DisconnectedClientState implements ConnectionCallbacks2 {
    public final ApiClientImpl client;

    public DisconnectedClientState(ApiClientImpl client) {
        this.client = client;
    }

    @Override
    public final void begin() {
        ApiClientImpl apiClient = this.client;
        for (ManagedClient managedClient : (Collection<ManagedClient>) apiClient.clients.values()) {
            managedClient.disconnect();
        }
        apiClient.registry.scopes = Collections.EMPTY_SET;
    }

    @Override
    public final com.google.android.gms.common.api.internal.a enqueue(com.google.android.gms.common.api.internal.a call) {
        // The call is queued rather than run and is returned unchanged to the caller.
        this.client.registry.pendingCalls.add(call);
        return call;
    }

    @Override
    public final com.google.android.gms.common.api.internal.a execute(com.google.android.gms.common.api.internal.a call) {
        // Direct execution needs a connection, so this state throws instead of queueing the call.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final boolean disconnect() {
        return true;
    }

    @Override
    public final void connect() {
        ApiClientImpl apiClient = this.client;
        Lock lock = apiClient.lock;
        lock.lock();
        try {
            // Switch the client into the connecting state and wake up waiting threads.
            apiClient.state = new w4k(apiClient, apiClient.settings, apiClient.apiOptions, apiClient.availability, apiClient.clientBuilder, lock, apiClient.context);
            apiClient.state.begin();
            apiClient.condition.signalAll();
        } finally {
            // Unlocking in finally keeps the lock from staying held if constructing or beginning
            // the new state throws.
            apiClient.lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, ApiInfo api, boolean z) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }
}
