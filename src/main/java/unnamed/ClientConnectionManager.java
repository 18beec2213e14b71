/*
 * Drives a sign-in client through connection and sign-in and reports to a ConnectionListener.
 * connect replaces any earlier client and builds a new one with this object as its callbacks. It
 * then connects that client, or posts ConnectTask when no scopes are required. After connecting,
 * onConnected starts sign-in, and the reply is posted to the handler as SignInResponseTask.
 * connect must run before any callback, because the callbacks use the client and listener that it
 * sets.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ClientConnectionManager extends ClientBase implements ConnectionCallbacks, ConnectionFailedListener {
    public static final ApiSpec.ClientBuilder DEFAULT_CLIENT_BUILDER = SignInApiConstants.clientBuilder;
    public final ApiSpec.ClientBuilder clientBuilder;
    public final ClientSettings clientSettings;
    public SignInClient client;
    public final Context context;
    public final Handler handler;
    public ConnectionListener listener;
    public final Set scopes;

    public ClientConnectionManager(Context context, Handler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = Preconditions3.checkNotNull(clientSettings, "ClientSettings must not be null");
        this.scopes = clientSettings.getRequiredScopes();
        this.clientBuilder = DEFAULT_CLIENT_BUILDER;
    }

    public final void connect(ConnectionListener connectionListener) {
        SignInClient signInClient = this.client;
        if (signInClient != null) {
            signInClient.disconnect();
        }
        // The session id is this manager's identity hash, so every client it builds carries the
        // same id.
        this.clientSettings.setClientSessionId(Integer.valueOf(System.identityHashCode(this)));
        ApiSpec.ClientBuilder aVar = this.clientBuilder;
        Context context = this.context;
        Handler handler = this.handler;
        ClientSettings clientSettings = this.clientSettings;
        // This manager is passed as both the connection callbacks and the failure listener, so the
        // client's events reach the methods below.
        this.client = (SignInClient) aVar.buildClient(context, handler.getLooper(), clientSettings, clientSettings.getSignInOptions(), this, this);
        this.listener = connectionListener;
        Set set = this.scopes;
        if (set == null || set.isEmpty()) {
            // With no scopes, the client is not connected here and ConnectTask is posted to the
            // handler instead.
            this.handler.post(new ConnectTask(this));
        } else {
            this.client.connect();
        }
    }

    @Override // unnamed.ConnectionCallbacks
    public final void onConnected(Bundle bundle) {
        this.client.signIn(this);
    }

    @Override // unnamed.ConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.listener.onConnectionFailed(connectionResult);
    }

    @Override // unnamed.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
        this.listener.onConnectionSuspended(i);
    }

    @Override // unnamed.ClientBase
    public final void onSignInResponse(com.google.android.gms.signin.internal.zak zakVar) {
        // The response is processed on the handler's thread, not on the caller's thread.
        this.handler.post(new SignInResponseTask(this, zakVar));
    }

    public final void disconnectClient() {
        SignInClient signInClient = this.client;
        if (signInClient != null) {
            signInClient.disconnect();
        }
    }
}
