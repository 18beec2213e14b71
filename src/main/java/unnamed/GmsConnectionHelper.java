/*
 * Connects to a Google Play services client and, on the first successful connection, submits a
 * payload built from the listener to the remote service, then disconnects. The lock and the
 * hasConnected flag make the submit happen at most once, even if onConnected fires again.
 * Connection failures and suspensions are ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfzi;

public final class GmsConnectionHelper implements ConnectionCallbacks3, OnConnectionFailedListener {

    public final ConnectionListener listener;
    public final GmsClient client;

    public final Object lock = new Object();
    public boolean isReady = false;
    public boolean hasConnected = false;

    public GmsConnectionHelper(Context context, Looper looper, ConnectionListener listener) {
        this.listener = listener;
        // This object registers itself as both the connection callback and the failure callback of
        // the client.
        this.client = new GmsClient(context, looper, this, this, 12800000);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (lock) {
            if (hasConnected) {
                return;
            }

            // This is set before the submit so a repeat callback can't cause a second submit, even
            // if the first one threw.
            hasConnected = true;

            try {
                client.getService().submit(new zzfzi(listener.toPayload()));
            } catch (Exception e) {
                // Failures are ignored; the client is disconnected below either way.
            } finally {
                disconnectClient();
            }
        }
    }

    public final void disconnectClient() {
        synchronized (lock) {
            ConnectionClient googleClient = client;
            if (googleClient.isConnected() || googleClient.isConnecting()) {
                googleClient.disconnect();
            }
            // Flushes binder commands still queued on this thread to the kernel after the
            // disconnect.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public final void onConnectionSuspended(int i) {

    }
}
