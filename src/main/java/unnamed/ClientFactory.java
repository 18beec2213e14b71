/*
 * Static entry points that create a new ClientImpl on each call. The one-argument form uses
 * ClientOptions.DEFAULT.
 */
package unnamed;

import android.content.Context;

public abstract class ClientFactory {

  public static ApiClient getClient(Context context) {
    return getClient(context, ClientOptions.DEFAULT);
  }

  public static ApiClient getClient(Context context, ClientOptions options) {
    return new ClientImpl(context, options);
  }
}
