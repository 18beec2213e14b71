/*
 * Builds a new ServiceClientImpl on each call and caches no instance.
 */
package unnamed;

import android.content.Context;

public abstract class ClientFactory3 {
    public static ServiceClient getClient(final Context context) {
        return new ServiceClientImpl(context);
    }
}
