/*
 * Forwards connection events to a ClientImpl and changes its shared fields only while holding that
 * client's lock. Success merges the connection hint and records RESULT_SUCCESS. Failure records
 * the given result. Both then call updateState. A suspension either resets the client or marks it
 * suspended, depending on the previous result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

public final class ClientConnectionCallbacks implements ConnectionCallbacks {
    public final ClientImpl manager;

    public ClientConnectionCallbacks(ClientImpl clientimpl) {
        this.manager = clientimpl;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ClientImpl clientimpl = this.manager;
        Lock lock = clientimpl.lock;
        lock.lock();
        try {
            Bundle bundle2 = clientimpl.connectionHint;
            // The first hint bundle is adopted as-is. Later bundles are merged into it with
            // putAll, so repeated keys take the newer value, and a null bundle leaves the hint
            // unchanged.
            if (bundle2 == null) {
                clientimpl.connectionHint = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            clientimpl.connectionResult = ConnectionResult.RESULT_SUCCESS;
            clientimpl.updateState();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ClientImpl clientimpl = this.manager;
        Lock lock = clientimpl.lock;
        lock.lock();
        try {
            clientimpl.connectionResult = connectionResult;
            clientimpl.updateState();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        ClientImpl clientimpl = this.manager;
        Lock lock = clientimpl.lock;
        lock.lock();
        try {
            ConnectionResult connectionResult = clientimpl.lastResult;
            // The client is reset when it is already suspended, has no last result, or its last
            // result failed. A first suspension after a successful result instead only sets
            // suspended and tells the observer, so a second suspension then takes this reset path.
            if (clientimpl.suspended || connectionResult == null || !connectionResult.isSuccess()) {
                clientimpl.suspended = false;
                clientimpl.tracker.notifyConnectionSuspended(i, z);
                clientimpl.lastResult = null;
                clientimpl.connectionResult = null;
                // Returning inside the try still runs the finally block, so the lock is released.
                return;
            }
            clientimpl.suspended = true;
            clientimpl.observer.onConnectionSuspended(i);
        } finally {
            lock.unlock();
        }
    }
}
