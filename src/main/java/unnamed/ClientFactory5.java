/*
 * Builds a ClientImpl from the context, looper, settings and connection listeners handed to the
 * client builder.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory5 extends ApiDefinition.ClientBuilder {
    @Override
    public final ClientInterface buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
        // Fails with ClassCastException when the options are not ClientOptions.
        ClientOptions options = (ClientOptions) apiOptions;
        return new ClientImpl(context, looper, clientSettings, connectedListener, connectionFailedListener);
    }
}
