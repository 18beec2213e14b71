/*
 * Builds a ClientBinder from the context, looper, client settings and the connection and failure
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends ApiSpec.ClientBuilder {
    @Override
    public final ClientInterface buildClient(Context context, Looper looper, ClientSettingsInfo options, Object o, ConnectionListener connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        // The options object must be null or a ClientOptions, or this cast throws. It is not
        // passed to the binder.
        ClientOptions clientOptions = (ClientOptions) o;
        return new ClientBinder(context, looper, options, connectionCallbacks, onConnectionFailedListener);
    }
}
