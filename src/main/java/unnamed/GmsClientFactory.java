/*
 * Builds a GmsServiceClient from the given context, looper, settings and connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientFactory extends ApiDefinition.ClientBuilder {
   @Override
   public final ClientInterface buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
      // The options object must be a ClientOptionsBuilder; any other type fails here with
      // ClassCastException.
      return new GmsServiceClient(context, looper, clientSettings, (ClientOptionsBuilder)options, connectionCallbacks, connectionFailedListener);
   }
}
