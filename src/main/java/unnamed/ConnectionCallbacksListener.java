/*
 * Connection listener bound to one ClientConnectingState. On a successful connection it makes the
 * owner's client connect again with a WeakResultHandler wrapping the owner. On a failure it either
 * restarts the owner's sequence or records the failure. Suspension is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

public final class ConnectionCallbacksListener implements ConnectedCallbacks, ConnectionFailedListener {
    public final ClientConnectingState owner;

    public ConnectionCallbacksListener(ClientConnectingState connectingState) {
        this.owner = connectingState;
    }

    @Override // unnamed.ConnectedCallbacks
    public final void onConnected(Bundle bundle) {
        ClientConnectingState connectingState = this.owner;
        // The settings and the client both pass through Preconditions3.checkNotNull before the
        // client is told to connect.
        ConnectionSettings settings = Preconditions3.checkNotNull(connectingState.settings);
        Preconditions3.checkNotNull(connectingState.client).connect(new WeakResultHandler(connectingState));
    }

    @Override // unnamed.ConnectedCallbacks
    public final void onConnectionSuspended(int i) {
    }

    @Override // unnamed.ConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ClientConnectingState connectingState = this.owner;
        // The owner's lock guards the restart-or-fail decision, and the finally block releases it
        // even if reset, advance or fail throws.
        Lock lock = connectingState.lock;
        lock.lock();
        try {
            boolean restartOnFailure = connectingState.restartOnFailure;
            boolean hasResolution = connectionResult.hasResolution();
            // A restart needs restartOnFailure to be set and the failure to have no resolution;
            // reset then runs before advance. A resolvable failure, or any failure while
            // restartOnFailure is false, goes to fail.
            if (restartOnFailure && !hasResolution) {
                connectingState.reset();
                connectingState.advance();
            } else {
                connectingState.fail(connectionResult);
            }
        } finally {
            lock.unlock();
        }
    }
}
