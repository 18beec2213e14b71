/*
 * Receives a sign-in response through zab and, if the GoogleApiClient it was built with is still
 * reachable, posts a ResultCallback carrying the client and the response to that client's state
 * manager handler as message 1.
 */
package unnamed;

import android.os.Handler;

import java.lang.ref.WeakReference;

public final class WeakResultHandler extends ResultHandlerBase {
    /**
     * Held weakly so a pending response does not keep the client alive; once the client is
     * collected, responses are dropped.
     */
    public final WeakReference<GoogleApiClient> clientRef;

    public WeakResultHandler(GoogleApiClient googleApiClient) {
        this.clientRef = new WeakReference<>(googleApiClient);
    }

    @Override
    public final void zab(com.google.android.gms.signin.internal.zak response) {
        GoogleApiClient googleApiClient = (GoogleApiClient) this.clientRef.get();
        if (googleApiClient != null) {
            ResultCallback callback = new ResultCallback(this, googleApiClient, googleApiClient, response);
            Handler handler = googleApiClient.stateManager.handler;
            // Posting defers the callback to the handler's thread instead of running it on the
            // caller's thread.
            handler.sendMessage(handler.obtainMessage(1, callback));
        }
    }
}
