/*
 * Builds a remote service client for an API descriptor, passing the context, looper, settings and
 * both connection listeners straight through.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory7 extends ApiDescriptor.ClientBuilder {
    @Override
    public final ClientInterface buildClient(Context context, Looper looper, ClientSettings clientSettings, Object o, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // A non-null value of any other type throws ClassCastException here.
        ClientOptions options = (ClientOptions) o;
        return new RemoteServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
