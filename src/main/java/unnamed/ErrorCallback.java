/*
 * Fails a pending future with "Connection failed." when a connection attempt fails. This is done
 * while holding the client's lock, so it can't interleave with other work guarded by that lock.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ErrorCallback implements OnConnectionFailedListener {
    public final CancelHookFuture completer;
    public final ConnectionState client;

    public ErrorCallback(ConnectionState client, CancelHookFuture cancelHookFuture) {
        this.completer = cancelHookFuture;
        this.client = client;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        synchronized (this.client.lock) {
            this.completer.setException(new RuntimeException("Connection failed."));
        }
    }
}
