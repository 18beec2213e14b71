/*
 * Builds the service client for an API definition, passing the context, looper, settings and both
 * callbacks through along with a fixed value of 300.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends ApiDefinition.ClientBuilder {

    @Override
    public final ClientInterface buildClient(Context context, Looper looper, ClientSettings settings, Object options, ClientCallbacks callbacks,
            ConnectionFailedListener failedListener) {
        // The options are only checked for their type.
        ClientOptions clientOptions = (ClientOptions) options;
        // An options object that is not a ClientOptions fails with ClassCastException on the cast
        // above, before any client is built.
        return new ServiceClient(context, looper, 300, settings, callbacks, failedListener);
    }
}
